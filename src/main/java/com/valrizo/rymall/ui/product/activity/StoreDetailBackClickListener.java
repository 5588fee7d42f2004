/*
 * Leaves the store detail screen through the activity's normal back handling when its view is
 * clicked.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class StoreDetailBackClickListener implements View.OnClickListener {
    final StoreDetailActivity storeActivity;

    StoreDetailBackClickListener(StoreDetailActivity activity) {
        this.storeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        storeActivity.onBackPressed();
    }
}
