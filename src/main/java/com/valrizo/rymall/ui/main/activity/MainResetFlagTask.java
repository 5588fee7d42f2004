/*
 * Timer task that resets MainActivity's static exitPressed flag to false when the timer fires.
 */
package com.valrizo.rymall.ui.main.activity;

import java.util.TimerTask;

class MainResetFlagTask extends TimerTask {
    final MainActivity activity;

    MainResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        MainActivity.exitPressed = false;
    }
}
