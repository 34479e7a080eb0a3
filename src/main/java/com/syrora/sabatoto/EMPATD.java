/*
 * Lists the 4D dream entries stored by Database and filters them by the text typed in the search
 * box. onResume runs on every return to the screen. It reads the 4D rows afresh, fills infomimpi4d
 * with the entry text and id4d with the parsed ids, and installs a new adapter4 over the text
 * array. A text watcher passes each edit to adapter4's filter, and a touch listener on the list
 * dismisses the soft keyboard.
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
 * Searchable list of 4D dream entries loaded from the local database.
 */
public class EMPATD extends AppCompatActivity {
    ListView lv3;
    EditText inputSearch;
    ArrayList<HashMap<String, String>> infomimpi4d_list;
    ArrayAdapter<String> adapter4;
    String[] infomimpi4d;
    int[] id4d;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tigad);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTitle("Daftar Mimpi 4D");
    }

    @Override
    protected void onResume() {
        super.onResume();

        Database mimpi_db = new Database(getApplicationContext());
        infomimpi4d_list = mimpi_db.ambildata4d();
        lv3 = findViewById(R.id.tigad);
        // With no rows, only a toast appears and adapter4 is never created, so the null check in
        // the watcher skips filtering.
        if (infomimpi4d_list.size() == 0) {
            Toast.makeText(getApplicationContext(), "There is no Database", Toast.LENGTH_LONG).show();
        } else {
            infomimpi4d = new String[infomimpi4d_list.size()];
            id4d =new int[infomimpi4d_list.size()];

            for (int i = 0; i < infomimpi4d_list.size(); i++) {
                infomimpi4d[i] = infomimpi4d_list.get(i).get("infomimpi4d");
                id4d[i] = Integer.parseInt(infomimpi4d_list.get(i).get("id4d"));
            }

            adapter4 = new ArrayAdapter<String>
                    (this, R.layout.list_item2, R.id.li_tv2, infomimpi4d);

            lv3.setAdapter(adapter4);
        }
        lv3.setOnTouchListener(new View.OnTouchListener() {
            //Hide soft keyboard
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // inputSearch is assigned after this listener is set, but onResume finishes before
                // any touch event is dispatched, so the field is set by then.
                imm.hideSoftInputFromWindow(inputSearch.getWindowToken(), 0);
                return false;
            }
        });

        inputSearch = findViewById(R.id.inputSearch);

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                if (EMPATD.this.adapter4 != null) {
                    // Filtering is asynchronous. It matches entries that begin with the query, or
                    // that contain a word beginning with it, case-insensitively.
                    EMPATD.this.adapter4.getFilter().filter(cs);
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
