/*
 * Lists every arrangement of 2, 3 and 4 distinct character positions of the typed text when the
 * button is tapped. The click handler checks the trimmed length, then calls susun once per length.
 * susun seeds the recursive tambah with an empty prefix and a fresh position mask, gathers the
 * results in a sorted set and joins them with "*".
 */
package com.syrora.sabatoto;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.TreeSet;

/**
 * BBFS generator: every 2D, 3D and 4D number made from the typed digits, each digit position used
 * at most once.
 */
public class BBFS extends AppCompatActivity {
EditText angka;
Button proses;
TextView hasil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbfs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        angka = findViewById(R.id.angka);
        proses = findViewById(R.id.proses);
        hasil = findViewById(R.id.hasil);

        proses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = angka.getText().toString().trim();
                // Fewer than two characters shows a toast and leaves hasil unchanged. Input
                // shorter than a requested length leaves that section empty: "12" yields "12*21"
                // for 2D and nothing for 3D or 4D.
                if (digit.length() < 2) {
                    Toast.makeText(getApplicationContext(), "Masukkan minimal 2 angka", Toast.LENGTH_LONG).show();
                    return;
                }
                hasil.setText("2D\n" + susun(digit, 2) + "\n\n3D\n" + susun(digit, 3) + "\n\n4D\n" + susun(digit, 4));
            }
        });
    }

    private String susun(String digit, int panjang) {
        // The TreeSet keeps one copy of numbers built from different positions holding equal
        // digits, sorted as strings. For example, "1123" gives 7 distinct 2D numbers instead of
        // 12.
        TreeSet<String> daftar = new TreeSet<>();
        tambah(digit, "", new boolean[digit.length()], panjang, daftar);
        return TextUtils.join("*", daftar);
    }

    private void tambah(String digit, String awal, boolean[] dipakai, int panjang, TreeSet<String> daftar) {
        if (awal.length() == panjang) {
            daftar.add(awal);
            return;
        }
        for (int i = 0; i < digit.length(); i++) {
            if (!dipakai[i]) {
                // Marking the position before the recursion and clearing it afterwards uses each
                // position at most once per number, while later branches can still use it.
                dipakai[i] = true;
                tambah(digit, awal + digit.charAt(i), dipakai, panjang, daftar);
                dipakai[i] = false;
            }
        }
    }
}
