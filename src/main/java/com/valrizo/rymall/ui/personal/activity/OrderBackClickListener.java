/*
 * Plain click handler that routes a click on OrderActivity's back control to onBackPressed.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class OrderBackClickListener implements View.OnClickListener {

    final OrderActivity activity;

    OrderBackClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
