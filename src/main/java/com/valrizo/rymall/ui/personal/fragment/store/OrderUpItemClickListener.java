/*
 * Opens StoreOrderDetailActivity with the order_sn of a tapped order row, which is the same screen
 * the row's button opens.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.personal.activity.store.StoreOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class OrderUpItemClickListener extends OnItemClickListener {
    final StoreOrderUpChildFragment fragment;

    OrderUpItemClickListener(StoreOrderUpChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.context, StoreOrderDetailActivity.class);
        // position indexes fragment.orderList, which OrderListCallback installs as the adapter's
        // data, so rows and entries match.
        intent.putExtra("order_sn", fragment.orderList.get(position).order_sn);
        fragment.startActivity(intent);
    }
}
