/*
 * Answers the adapter's load-more request. It moves the search activity to the next page and
 * reloads, and SearchGoodsCallback moves the page back if that request fails.
 */
package com.valrizo.rymall.ui.product.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchGoodsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SearchGoodsListActivity searchActivity;

    SearchGoodsLoadMoreListener(SearchGoodsListActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        searchActivity.page++;
        searchActivity.loadGoods();
    }
}
