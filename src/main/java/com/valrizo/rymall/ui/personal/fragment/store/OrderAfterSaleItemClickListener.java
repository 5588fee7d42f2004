/*
 * Opens StoreOrderDetailActivity for an after-sale row of StoreOrderUpAfterSaledFragment and
 * passes the row's order_sn. It reacts to a tap on any child view of the row and does not check
 * which one was tapped.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.ui.personal.activity.store.StoreOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class OrderAfterSaleItemClickListener extends OnItemChildClickListener {
  final StoreOrderUpAfterSaledFragment owner;

  OrderAfterSaleItemClickListener(StoreOrderUpAfterSaledFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(owner.context, StoreOrderDetailActivity.class);
    intent.putExtra("order_sn", owner.afterSaleList.get(position).order_sn);
    owner.startActivity(intent);
  }
}
