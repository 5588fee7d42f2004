/*
 * Retry handler for the order detail status view. It shows the loading state first, then asks the
 * activity to load the order detail again.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final StoreOrderDetailActivity activity;

    RetryClickListener(StoreOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.statusview.showLoading();
        activity.loadOrderDetail();
    }
}
