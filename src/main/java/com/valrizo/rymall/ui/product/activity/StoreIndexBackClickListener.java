/*
 * Leaves the store index screen through the activity's normal back handling when its view is
 * clicked.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class StoreIndexBackClickListener implements View.OnClickListener {
    final StoreIndexActivity storeActivity;

    StoreIndexBackClickListener(StoreIndexActivity activity) {
        this.storeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        storeActivity.onBackPressed();
    }
}
