/*
 * Bumps StoreOrderDownFragment's page counter and loads the next page of orders each time the
 * adapter's load-more fires.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderDownLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final StoreOrderDownFragment owner;

  OrderDownLoadMoreListener(StoreOrderDownFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onLoadMoreRequested() {
    owner.page++;
    owner.loadOrders();
  }
}
