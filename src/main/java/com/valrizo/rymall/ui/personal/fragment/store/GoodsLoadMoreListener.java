/*
 * Advances the owner's page and loads the next goods page when the adapter asks for more;
 * GoodsListCallback rolls the page back if that fails.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final GoodsManagerFragment owner;

  GoodsLoadMoreListener(GoodsManagerFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onLoadMoreRequested() {
    owner.page++;
    owner.loadGoods();
  }
}
