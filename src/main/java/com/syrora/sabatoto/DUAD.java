/*
 * Shows the 2D dream entries from Database in a list that narrows as the user types. Each onResume
 * opens a new Database, reads all 2D rows, copies their text into infomimpi2d and their ids into
 * id2d, and binds the text to the ListView through adapter2. The search field's watcher passes
 * every change to adapter2's filter, and touching the list hides the keyboard. adapter2 stays null
 * when no rows are read, so the watcher checks it before filtering.
 */
package com.syrora.sabatoto;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Searchable list of 2D dream entries loaded from the local database.
 */
public class DUAD extends AppCompatActivity {
    ListView lv1;
    EditText inputSearch;
    ArrayList<HashMap<String, String>> infomimpi2d_list;
    ArrayAdapter<String> adapter2;
    String[] infomimpi2d;
    int[] id2d;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tigad);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTitle("Daftar Mimpi 2D");
    }

    @Override
    protected void onResume() {
        super.onResume();

        Database mimpi_db = new Database(getApplicationContext());
        infomimpi2d_list = mimpi_db.ambildata2d();
        lv1 = findViewById(R.id.tigad);
        // An empty table shows a toast and installs no new adapter, but the listeners below are
        // still attached.
        if (infomimpi2d_list.size() == 0) {
            Toast.makeText(getApplicationContext(), "There is no Database", Toast.LENGTH_LONG).show();
        } else {
            infomimpi2d = new String[infomimpi2d_list.size()];
            id2d =new int[infomimpi2d_list.size()];

            for (int i = 0; i < infomimpi2d_list.size(); i++) {
                infomimpi2d[i] = infomimpi2d_list.get(i).get("infomimpi2d");
                // The id string comes from an INTEGER PRIMARY KEY column read with getString, so
                // it parses as a whole number.
                id2d[i] = Integer.parseInt(infomimpi2d_list.get(i).get("id2d"));
            }

            adapter2 = new ArrayAdapter<String>
                    (this, R.layout.list_item2, R.id.li_tv2, infomimpi2d);

            lv1.setAdapter(adapter2);
        }
        lv1.setOnTouchListener(new View.OnTouchListener() {
            //Hide soft keyboard
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputSearch.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles taps.
                return false;
            }
        });

        inputSearch = findViewById(R.id.inputSearch);

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                if (DUAD.this.adapter2 != null) {
                    // ArrayAdapter's filter runs off the main thread. It keeps items whose text,
                    // or any space-separated word of it, starts with the typed text, ignoring
                    // case. An empty query brings back all items.
                    DUAD.this.adapter2.getFilter().filter(cs);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }
}
