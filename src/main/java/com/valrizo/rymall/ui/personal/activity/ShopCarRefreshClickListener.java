/*
 * On click, puts statusview into its loading state and then calls ShopCarActivity.loadCartData to
 * request the cart again.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class ShopCarRefreshClickListener implements View.OnClickListener {
  final ShopCarActivity activity;

  ShopCarRefreshClickListener(ShopCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.statusview.showLoading();
    activity.loadCartData();
  }
}
