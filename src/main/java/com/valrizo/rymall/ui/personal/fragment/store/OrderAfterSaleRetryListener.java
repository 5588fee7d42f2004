/*
 * Retry button for the after-sale status view: it switches to the loading state, resets the page
 * to 1 and fetches the after-sale records again.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.view.View;

class OrderAfterSaleRetryListener implements View.OnClickListener {
  final StoreOrderUpAfterSaledFragment owner;

  OrderAfterSaleRetryListener(StoreOrderUpAfterSaledFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.statusview.showLoading();
    owner.page = 1;
    owner.loadAfterSales();
  }
}
