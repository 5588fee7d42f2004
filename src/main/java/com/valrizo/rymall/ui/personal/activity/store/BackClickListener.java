/*
 * Click handler that sends any click to the order detail activity's onBackPressed, so the view
 * acts like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final StoreOrderDetailActivity activity;

    BackClickListener(StoreOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
