/*
 * Opens the product detail screen for a tapped goods row, but only when that row's status is "1".
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class GoodsItemClickListener extends OnItemClickListener {
  final GoodsManagerFragment owner;

  GoodsItemClickListener(GoodsManagerFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Calling equals on the literal means a null status just skips the tap instead of throwing.
    if ("1".equals(owner.goodsList.get(position).status)) {
      Intent intent = new Intent(owner.context, ProductDetailActivity.class);
      intent.putExtra("goods_id", owner.goodsList.get(position).id);
      owner.startActivity(intent);
    }
  }
}
