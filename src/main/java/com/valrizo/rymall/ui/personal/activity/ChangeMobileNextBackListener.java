/*
 * Sends every click on its view to the activity's onBackPressed, so tapping it is handled like
 * pressing the system back key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class ChangeMobileNextBackListener implements View.OnClickListener {
    final ChangeMobileNextActivity activity;

    ChangeMobileNextBackListener(ChangeMobileNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
