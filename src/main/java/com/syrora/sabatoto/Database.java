package com.syrora.sabatoto;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Local database of the 2D, 3D and 4D dream lists, filled from the string-arrays of the same names.
 */
public class Database extends SQLiteOpenHelper {
    /**
     * Kept so onCreate can read the string arrays.
     */
    private Context context;

    public Database(Context context) {
        // The tables are filled only in onCreate, which runs when mimpi.db doesn't exist yet;
        // onUpgrade does nothing.
        super(context, "mimpi.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        isidata(db, "2d", R.array.mimpi2d);
        isidata(db, "3d", R.array.mimpi3d);
        isidata(db, "4d", R.array.mimpi4d);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void isidata(SQLiteDatabase db, String d, int array) {
        // For d = "2d" this creates table mimpi2d with columns id2d and infomimpi2d. ambildata
        // uses the same names as its map keys. The ids are assigned by SQLite.
        db.execSQL("CREATE TABLE mimpi" + d + " (id" + d + " INTEGER PRIMARY KEY, infomimpi" + d + " TEXT)");
        for (String info : context.getResources().getStringArray(array)) {
            db.execSQL("INSERT INTO mimpi" + d + " (infomimpi" + d + ") VALUES (?)", new Object[]{info});
        }
    }

    public ArrayList<HashMap<String, String>> ambildata2d() {
        return ambildata("2d");
    }

    public ArrayList<HashMap<String, String>> ambildata3d() {
        return ambildata("3d");
    }

    public ArrayList<HashMap<String, String>> ambildata4d() {
        return ambildata("4d");
    }

    /**
     * Gives an empty list when the table has no rows. The database is closed after each read, so
     * every call opens it again.
     */
    private ArrayList<HashMap<String, String>> ambildata(String d) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT id" + d + ", infomimpi" + d + " FROM mimpi" + d, null);
        while (cursor.moveToNext()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id" + d, cursor.getString(0));
            map.put("infomimpi" + d, cursor.getString(1));
            list.add(map);
        }
        cursor.close();
        db.close();
        return list;
    }
}
