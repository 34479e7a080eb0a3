/*
 * Lists the 3D dream entries from the local Database and lets the user filter them by typing. Each
 * onResume reloads the entries, builds a string array for an ArrayAdapter and wires the search box
 * to that adapter's filter. Touching the list hides the soft keyboard. When the database returns
 * nothing, a toast is shown and no adapter is set.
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

public class TIGAD extends AppCompatActivity {
    ListView lv2;
    EditText inputSearch;
    /**
     * Rows from ambildata3d, each a map with keys infomimpi3d (display text) and id3d (numeric
     * text).
     */
    ArrayList<HashMap<String, String>> infomimpi3d_list;
    ArrayAdapter<String> adapter3;
    String[] infomimpi3d;
    /**
     * Parallel to infomimpi3d: id3d[i] is the id of the entry shown at position i before
     * filtering.
     */
    int[] id3d;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tigad);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTitle("Daftar Mimpi 3D");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the front.
        Database mimpi_db = new Database(getApplicationContext());
        infomimpi3d_list = mimpi_db.ambildata3d();
        lv2 = findViewById(R.id.tigad);
        if (infomimpi3d_list.size() == 0) {
            Toast.makeText(getApplicationContext(), "There is no Database", Toast.LENGTH_LONG).show();
        } else {
            infomimpi3d = new String[infomimpi3d_list.size()];
            id3d =new int[infomimpi3d_list.size()];

            for (int i = 0; i < infomimpi3d_list.size(); i++) {
                infomimpi3d[i] = infomimpi3d_list.get(i).get("infomimpi3d");
                id3d[i] = Integer.parseInt(infomimpi3d_list.get(i).get("id3d"));
            }

            adapter3 = new ArrayAdapter<String>
                    (this, R.layout.list_item2, R.id.li_tv2, infomimpi3d);

            lv2.setAdapter(adapter3);
        }
        lv2.setOnTouchListener(new View.OnTouchListener() {
            //Hide soft keyboard
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // inputSearch is assigned further down in this method, before any touch can be
                // delivered, so it is set when this runs.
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
                // Filter the list by the typed text
                if (TIGAD.this.adapter3 != null) {
                    TIGAD.this.adapter3.getFilter().filter(cs);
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
