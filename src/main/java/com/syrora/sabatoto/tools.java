/*
 * Main tools menu with four buttons that open the BBFS, Mimpi, Taysen and Shio screens. Each
 * listener loads the shared alpha_animation, plays it on its own button and immediately starts the
 * matching activity. The animation therefore does not hold back navigation.
 */
package com.syrora.sabatoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class tools extends AppCompatActivity {
Button bbfs;
/**
 * Bound in onCreate before the listeners are attached; each listener reads its own field to
 * animate it.
 */
Button mimpi,taysen,shio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        bbfs = findViewById(R.id.bbfs);
        mimpi = findViewById(R.id.mimpi);
        taysen = findViewById(R.id.taysen);
        shio = findViewById(R.id.shio);

        bbfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_animation);
                bbfs.startAnimation(anim1);
                // The Intent is built from the application context but started through this
                // activity, so the new screen joins the current task and Back returns to this
                // menu.
                Intent i = new Intent(getApplicationContext(),BBFS.class);
                startActivity(i);
            }
        });

        mimpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_animation);
                mimpi.startAnimation(anim2);
                Intent i = new Intent(getApplicationContext(),Mimpi.class);
                startActivity(i);
            }
        });

        taysen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_animation);
                taysen.startAnimation(anim3);
                Intent i = new Intent(getApplicationContext(),Taysen.class);
                startActivity(i);
            }
        });

        shio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Animation is loaded on every click, so each tap gets its own animation
                // instance.
                Animation anim7 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_animation);
                shio.startAnimation(anim7);
                Intent i = new Intent(getApplicationContext(),Shio.class);
                startActivity(i);
            }
        });
    }
}
