/*
 * Plain click handler that routes a click on MoneyDetailActivity's back control to onBackPressed.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class MoneyDetailBackClickListener implements View.OnClickListener {

    final MoneyDetailActivity activity;

    MoneyDetailBackClickListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
