/*
 * Retry action for the store index. It switches the status view to loading before calling
 * loadStoreInfo, so the screen shows progress until StoreIndexCallback replaces the state.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class StoreIndexRetryClickListener implements View.OnClickListener {
    final StoreIndexActivity storeActivity;

    StoreIndexRetryClickListener(StoreIndexActivity activity) {
        this.storeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        storeActivity.statusview.showLoading();
        storeActivity.loadStoreInfo();
    }
}
