/*
 * Downloads a JSON list of shio entries and shows each as a table row under a header with the
 * current year. onCreate starts GetShio, which shows a blocking progress dialog and parses the
 * data off the UI thread into shioList. It then dismisses the dialog and binds shioList to the
 * ListView. Failures are logged and toasted, and whatever rows were parsed, possibly none, are
 * still shown.
 */
package com.syrora.sabatoto;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Shio extends AppCompatActivity {
    /**
     * Log entries from this screen are tagged with MainActivity's simple name.
     */
    private String TAG = MainActivity.class.getSimpleName();
    private ListView listView;

    /**
     * The endpoint can be overridden through the shio.url system property; otherwise the built-in
     * address is used.
     */
    private static String Jsonurl = System.getProperty("shio.url", "https://lottery-data.example/data/shio.php");


    /**
     * Written by doInBackground and read by onPostExecute; AsyncTask runs the latter only after
     * the former returns, so the two never touch it at once.
     */
    ArrayList<HashMap<String, String>> shioList;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shio);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        shioList = new ArrayList<>();
        listView = findViewById(R.id.listview);
        new GetShio().execute();

        SimpleDateFormat format2 = new SimpleDateFormat("yyyy");
        String tahun = format2.format(new Date());
        TextView textView = findViewById(R.id.tvHeader);

        textView.setText("TABLE SHIO " + tahun);
    }

    private class GetShio extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            progressDialog = new ProgressDialog(Shio.this);
            progressDialog.setMessage("Tunggu Sebentar Bossku");
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg) {
            HttpHandler httpHandler = new HttpHandler();
            String jsonString = httpHandler.makeServiceCall(Jsonurl);
            Log.e(TAG, "Response from url: " + jsonString);
            if (jsonString != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // Expects a top-level object whose data array holds objects with fields shio
                    // and angka; a missing field throws JSONException, leaving only the rows added
                    // so far.
                    JSONArray shioArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < shioArray.length(); i++) {
                        JSONObject c = shioArray.getJSONObject(i);

                        String shio = c.getString("shio");
                        String angka = c.getString("angka");
                        int angka1 = Integer.parseInt(angka);
                        // Each further number adds 12 more to the base: a base of 5 gives 17, 29,
                        // 41, 53, 65, 77 and 89, plus 101 for the eighth, which is handled below.
                        int angka1int= angka1+12;
                        int angka2int= angka1+24;
                        int angka3int= angka1+36;
                        int angka4int= angka1+48;
                        int angka5int= angka1+60;
                        int angka6int= angka1+72;
                        int angka7int= angka1+84;
                        int angka8int= angka1+96;
                        // A sum of exactly 100 is shown as 00: base 4 gives 4 + 96 = 100, reset to
                        // 0 here.
                        if(angka8int ==100) {
                            angka8int=0;
                        }
                        String angkake1 = String.valueOf(angka1int);
                        String angkake2 = String.valueOf(angka2int);
                        String angkake3 = String.valueOf(angka3int);
                        String angkake4 = String.valueOf(angka4int);
                        String angkake5 = String.valueOf(angka5int);
                        String angkake6 = String.valueOf(angka6int);
                        String angkake7 = String.valueOf(angka7int);
                        // Adding 100 and dropping the first digit pads to two digits, so 0 becomes
                        // "00" and 97 (from base 1) stays "97".
                        String angkake8 = String.valueOf(angka8int+100).substring(1);
                        // Sums above 100, from any base of 5 or more, leave the eighth cell blank;
                        // base 5 gives 101, which would otherwise read "01".
                        if(angka8int>100){
                            angkake8 = "";
                        }

                        HashMap<String, String> row = new HashMap<>();
                        row.put("shio", shio);
                        row.put("angka", angka);
                        row.put("angkake1", angkake1);
                        row.put("angkake2", angkake2);
                        row.put("angkake3", angkake3);
                        row.put("angkake4", angkake4);
                        row.put("angkake5", angkake5);
                        row.put("angkake6", angkake6);
                        row.put("angkake7", angkake7);
                        row.put("angkake8", angkake8);
                        shioList.add(row);
                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    // Toasts must be shown on the UI thread, so the message is posted there from
                    // the background thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Json parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }  else {
                Log.e(TAG, "Could not get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Could not get json from server.", Toast.LENGTH_LONG).show();
                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            // Keys and view IDs pair by position, so angka fills tvAngka and angkake1 through
            // angkake8 fill tvAngka2 through tvAngka9; both arrays must keep the same length and
            // order.
            ListAdapter adapter = new SimpleAdapter(Shio.this, shioList,
                    R.layout.list_item1, new String[]{ "shio", "angka","angkake1","angkake2","angkake3","angkake4","angkake5","angkake6"
                    ,"angkake7","angkake8"},
                    new int[]{R.id.tvShio, R.id.tvAngka, R.id.tvAngka2,R.id.tvAngka3,R.id.tvAngka4,R.id.tvAngka5,R.id.tvAngka6,R.id.tvAngka7
                    ,R.id.tvAngka8,R.id.tvAngka9});

            listView.setAdapter(adapter);
        }

    }
}
