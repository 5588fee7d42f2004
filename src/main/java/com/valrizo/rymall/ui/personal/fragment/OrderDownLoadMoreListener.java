/*
 * When the order adapter asks for more rows, raises the fragment's page by one and calls loadData
 * to request that page.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderDownLoadMoreListener
    implements BaseQuickAdapter.RequestLoadMoreListener {

    final OrderDownFragment fragment;

    OrderDownLoadMoreListener(OrderDownFragment orderdownfragment) {
        fragment = orderdownfragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page = fragment.page + 1;
        fragment.loadData();
    }
}
