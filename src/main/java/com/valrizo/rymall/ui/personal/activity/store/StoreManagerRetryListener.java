package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

/**
 * Retry handler: calls showLoading() on the status view, then reloads the store info.
 */
class StoreManagerRetryListener implements View.OnClickListener {
    final  StoreManagerActivity activity;

    StoreManagerRetryListener(  StoreManagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.statusview.showLoading();
        activity.loadStoreInfo();
    }
}
