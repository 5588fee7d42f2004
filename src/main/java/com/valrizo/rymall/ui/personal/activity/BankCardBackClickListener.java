/*
 * Forwards any click on the view it is attached to into BankCardActivity's onBackPressed, so the
 * view acts like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class BankCardBackClickListener implements View.OnClickListener {
    final BankCardActivity activity;

    BankCardBackClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
