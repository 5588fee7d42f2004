/*
 * Tap handler that leaves the intro video screen early. If the "firststart" preference is absent
 * or true, it stores false and opens GuideActivity. Otherwise it opens MainActivity. The video
 * activity is finished in both branches.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;
import android.view.View;

class VideoClickListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The default true means a fresh install with no stored preference is treated as a first
        // start.
        if (this.activity.prefs.getBoolean("firststart", true)) {
            this.activity.prefsEditor = this.activity.prefs.edit();
            this.activity.prefsEditor.putBoolean("firststart", false);
            // commit() writes synchronously, so the flag is saved before the next screen starts.
            // The completion listener reads the same key.
            this.activity.prefsEditor.commit();

            Intent intent = new Intent();
            intent.setClass(this.activity, GuideActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
