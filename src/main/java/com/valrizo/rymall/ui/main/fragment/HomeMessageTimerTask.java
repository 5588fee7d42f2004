/*
 * Runs on the Timer's thread and only posts message 1 to the fragment's handler, so the view
 * changes happen in handleMessage on the handler's thread.
 */
package com.valrizo.rymall.ui.main.fragment;

import java.util.TimerTask;

class HomeMessageTimerTask extends TimerTask {

    final HomeFragment fragment;

    HomeMessageTimerTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        fragment.handler.sendEmptyMessage(1);
    }
}
