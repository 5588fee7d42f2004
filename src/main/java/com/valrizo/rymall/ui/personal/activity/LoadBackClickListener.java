/*
 * Plain click handler that maps a click onto LoadActivity.onBackPressed, giving an on-screen back
 * control the same effect as the system back key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class LoadBackClickListener implements View.OnClickListener {

    final LoadActivity activity;

    LoadBackClickListener(LoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
