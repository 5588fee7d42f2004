/*
 * Restarts the store list from page 1 behind the loading screen when a retry control is tapped, so
 * the callback replaces the list rather than appending.
 */
package com.valrizo.rymall.ui.product.fragment;

import android.view.View;

class StoreRetryClickListener implements View.OnClickListener {
    final StoreIndexFragment fragment;

    StoreRetryClickListener(StoreIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.statusview.showLoading();
        fragment.page = 1;
        fragment.requestData();
    }
}
