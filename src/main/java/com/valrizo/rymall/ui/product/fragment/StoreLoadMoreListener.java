/*
 * Advances the store fragment to the next page and requests it when the adapter asks for more
 * rows; a failed load steps page back.
 */
package com.valrizo.rymall.ui.product.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final StoreIndexFragment    fragment;

    StoreLoadMoreListener(StoreIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.requestData();
    }
}
