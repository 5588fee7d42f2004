/*
 * Forwards any click on the view it is attached to into AuthonrityActivity's onBackPressed, so the
 * view acts like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class AuthonrityBackClickListener implements View.OnClickListener {
    final AuthonrityActivity activity;

    AuthonrityBackClickListener(AuthonrityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
