/*
 * Runnable that starts VideoActivity and finishes the splash screen, so going back does not return
 * to the splash.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;

class SplashStartRunnable implements Runnable {
    final SplashActivity activity;

    SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.startActivity(new Intent(this.activity, VideoActivity.class));
        this.activity.finish();
    }
}
