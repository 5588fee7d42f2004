/*
 * When the adapter asks for more rows, page is advanced before loadData runs;
 * MoneyDetailListCallback steps it back if that page fails.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MoneyDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MoneyDetailFragment fragment;

    MoneyDetailLoadMoreListener(MoneyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.loadData();
    }
}
