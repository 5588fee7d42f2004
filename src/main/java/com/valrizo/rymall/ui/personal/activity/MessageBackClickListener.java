/*
 * Plain click handler that routes a click on MessageActivity's back control to onBackPressed.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class MessageBackClickListener implements View.OnClickListener {

    final MessageActivity activity;

    MessageBackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
