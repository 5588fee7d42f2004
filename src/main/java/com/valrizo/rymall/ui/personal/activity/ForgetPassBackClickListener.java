/*
 * Plain click handler that sends the click to ForgetPassActivity.onBackPressed, so a toolbar back
 * control acts like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class ForgetPassBackClickListener implements View.OnClickListener {

    final ForgetPassActivity activity;

    ForgetPassBackClickListener(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
