/*
 * Menu screen with three buttons that each open a separate dream-list screen: 2D opens DUAD, 3D
 * opens TIGAD and 4D opens EMPATD. Every click plays the shared alpha_animation on the tapped
 * button and then starts the target activity straight away. The fade therefore runs while the next
 * screen is being launched rather than delaying it.
 */
package com.syrora.sabatoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Mimpi extends AppCompatActivity {
/**
 * Bound in onCreate; the click listeners read these fields, so they must be assigned before any
 * listener can fire.
 */
TextView btn2D,btn3D,btn4D;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mimpi);
        // Hides the status bar for this window; every screen here adds the same flag after setting
        // its layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        btn2D = findViewById(R.id.btn2D);
        btn3D = findViewById(R.id.btn3D);
        btn4D = findViewById(R.id.btn4D);

        btn2D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_animation);
                btn2D.startAnimation(anim4);
                Intent i = new Intent(getApplicationContext(),DUAD.class);
                startActivity(i);
            }
        });

        btn3D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_animation);
                btn3D.startAnimation(anim5);
                Intent i = new Intent(getApplicationContext(),TIGAD.class);
                startActivity(i);
            }
        });

        btn4D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim6 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_animation);
                btn4D.startAnimation(anim6);
                Intent i = new Intent(getApplicationContext(),EMPATD.class);
                startActivity(i);
            }
        });
    }
}
