package com.valrizo.rymall.ui.personal.fragment.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreOrderDownLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final StoreOrderDownFragment fragment;

    StoreOrderDownLoadMoreListener(StoreOrderDownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.loadOrders();
    }
}
