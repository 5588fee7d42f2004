/*
 * Loads the next page of store orders when the adapter reaches the end of the list.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderUpLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final StoreOrderUpChildFragment fragment;

    OrderUpLoadMoreListener(StoreOrderUpChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request, and OrderListCallback rolls it back if that page
        // fails.
        fragment.page++;
        fragment.loadOrders();
    }
}
