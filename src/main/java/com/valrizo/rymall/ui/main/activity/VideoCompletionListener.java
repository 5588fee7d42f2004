package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;
import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoActivity activity;

    VideoCompletionListener(VideoActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        // A missing key defaults to true. Only the branch below writes false, so the guide is
        // reached once per stored preference.
        if (this.activity.prefs.getBoolean("firststart", true)) {
            this.activity.prefsEditor = this.activity.prefs.edit();
            this.activity.prefsEditor.putBoolean("firststart", false);
            // Because commit() blocks until the flag is saved, a tap handled right after playback
            // reads false and goes to MainActivity.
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
