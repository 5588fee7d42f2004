/*
 * Loads the next page when the adapter reaches the end of the list: page is increased before
 * loadGoodsList, and the product callback steps it back if that page fails.
 */
package com.valrizo.rymall.ui.main.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IntegralMallLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final IntegralMallActivity activity;

    IntegralMallLoadMoreListener(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page = 1 + activity.page;
        activity.loadGoodsList();
    }
}
