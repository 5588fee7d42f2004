/*
 * Retry click handler for the order-progress screen. It switches the status view to loading, then
 * requests the progress data again for MakeOrderCallback to handle.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class MakeOrderRetryListener implements View.OnClickListener {
    final MakeOrderProgressActivity activity;

    MakeOrderRetryListener(MakeOrderProgressActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.statusview.showLoading();
        this.activity.loadProgress();
    }
}
