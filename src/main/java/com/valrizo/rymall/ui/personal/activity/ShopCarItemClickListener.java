/*
 * Item-click listener for ShopCarActivity's BaseQuickAdapter list; onSimpleItemClick has an empty
 * body, so tapping a row does nothing here.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class ShopCarItemClickListener extends OnItemClickListener {
  final ShopCarActivity activity;

  ShopCarItemClickListener(ShopCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
  }
}
