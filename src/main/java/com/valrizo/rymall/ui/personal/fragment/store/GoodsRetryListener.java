/*
 * Retry button for the goods status view: shows the loading state, then reloads from page 1.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.view.View;

class GoodsRetryListener implements View.OnClickListener {
  final GoodsManagerFragment owner;

  GoodsRetryListener(GoodsManagerFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.statusview.showLoading();
    owner.page = 1;
    owner.loadGoods();
  }
}
