/*
 * Forwards any click on the view it is attached to into AuthonrityContentActivity's onBackPressed,
 * so the view acts like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class AuthonrityContentBackClickListener implements View.OnClickListener{
    final AuthonrityContentActivity activity;

    AuthonrityContentBackClickListener(AuthonrityContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
