/*
 * Pull-to-refresh handler for the search list. Refresh is allowed only when the library's default
 * check says the content can be pulled down.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SearchGoodsRefreshHandler implements PtrHandler {
    final SearchGoodsListActivity searchActivity;

    SearchGoodsRefreshHandler(SearchGoodsListActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to page 1 before loading makes SearchGoodsCallback replace the list rather
        // than append to it.
        searchActivity.page = 1;
        searchActivity.loadGoods();
    }
}
