/*
 * Advances the fragment to the next page and requests it when the adapter asks for more rows; the
 * request callback steps page back if that load fails.
 */
package com.valrizo.rymall.ui.product.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ProductLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ProductFragment       fragment;

    ProductLoadMoreListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.requestData();
    }
}
