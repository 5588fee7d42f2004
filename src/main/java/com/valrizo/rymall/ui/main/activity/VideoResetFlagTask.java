/*
 * Timer task that clears VideoActivity's static exitPending flag to false when the timer fires.
 */
package com.valrizo.rymall.ui.main.activity;

import java.util.TimerTask;

class VideoResetFlagTask extends TimerTask {
    final VideoActivity activity;

    VideoResetFlagTask(VideoActivity activity) {
        this.activity = activity;
    }

    public void run() {
        VideoActivity.exitPending = false;
    }
}
