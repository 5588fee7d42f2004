/*
 * Retries the store-order load from the status view: it shows loading, resets to page 1 and
 * requests again, so the response replaces the list.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.view.View;

class OrderUpRetryListener implements View.OnClickListener {
    final StoreOrderUpChildFragment fragment;

    OrderUpRetryListener(StoreOrderUpChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.statusview.showLoading();
        fragment.page = 1;
        fragment.loadOrders();
    }
}
