/*
 * Bumps the after-sale fragment's page counter and requests the next page of after-sale records
 * when the adapter asks for more.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderAfterSaleLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final StoreOrderUpAfterSaledFragment owner;

  OrderAfterSaleLoadMoreListener(StoreOrderUpAfterSaledFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onLoadMoreRequested() {
    owner.page++;
    owner.loadAfterSales();
  }
}
