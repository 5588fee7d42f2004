/*
 * Retry handler for OrderDetailActivity that shows the loading view and asks for the order detail
 * again.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class OrderDetailRefreshClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderDetailRefreshClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switching to the loading view first replaces the error or no-network view while the new
        // request runs.
        activity.statusview.showLoading();
        activity.loadOrderDetail();
    }

}
