/*
 * Bottom-tab listener for the main screen. It keeps users whose stored token is an empty string
 * off the tab at index 2 by opening LoadActivity instead.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;

import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.activity.LoadActivity;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

class MainTabSelectListener implements OnTabItemSelectedListener {
    final MainActivity activity;

    MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, int old) {
        String token = UserSession.get(this.activity).getToken();
        // the third tab requires a logged-in user
        if (index == 2 && "".equals(token)) {
            this.activity.startActivity(new Intent(this.activity, LoadActivity.class));
            // Selecting old again moves the highlight back to the tab the user came from, so index
            // 2 does not stay selected.
            this.activity.navigationController.setSelect(old);
        }
    }

    /**
     * Tapping the tab that is already selected does nothing.
     */
    @Override
    public void onRepeat(int index) {
    }
}
