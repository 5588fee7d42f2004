/*
 * Forwards any click on the view it is attached to into AccountSafeActivity's onBackPressed, so
 * the view acts like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class AccountSafeBackClickListener implements View.OnClickListener {
    final AccountSafeActivity activity;

    AccountSafeBackClickListener(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
