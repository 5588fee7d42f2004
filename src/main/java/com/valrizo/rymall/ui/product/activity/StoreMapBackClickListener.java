/*
 * Leaves the store map screen through the activity's normal back handling when its view is
 * clicked.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class StoreMapBackClickListener implements View.OnClickListener {
    final StoreMapActivity mapActivity;

    StoreMapBackClickListener(StoreMapActivity activity) {
        this.mapActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mapActivity.onBackPressed();
    }
}
