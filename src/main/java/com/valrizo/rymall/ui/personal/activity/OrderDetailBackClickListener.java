/*
 * Plain click handler that routes a click on OrderDetailActivity's back control to onBackPressed.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class OrderDetailBackClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderDetailBackClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
