/*
 * Shows the splash layout and, 2000 ms later, runs a SplashStartRunnable built with this activity
 * on a Handler created in onCreate's thread. onDestroy removes the runnable if it has not run yet.
 */
package com.valrizo.rymall.ui.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.valrizo.rymall.R;

/**
 * The launcher: shows the splash for a moment, then SplashStartRunnable opens the intro video.
 */
public class SplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    private SplashStartRunnable startRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startRunnable = new SplashStartRunnable(this);
        handler.postDelayed(startRunnable, 2000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This keeps the runnable from starting anything after the activity is gone, for example
        // if the user leaves within the two seconds.
        handler.removeCallbacks(startRunnable);
    }
}
