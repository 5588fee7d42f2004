/*
 * Handles child clicks from the store order list by opening StoreOrderDetailActivity with the
 * row's order_sn.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.personal.activity.store.StoreOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * The row's 去发货 button opens the order, where it is shipped.
 */
class OrderUpItemChildClickListener extends OnItemChildClickListener {
    final StoreOrderUpChildFragment fragment;

    OrderUpItemChildClickListener(StoreOrderUpChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked view's id isn't checked, so any child view the adapter registers leads here.
        // StoreOrderUpAdapter registers only btnWhite.
        Intent intent = new Intent(fragment.context, StoreOrderDetailActivity.class);
        intent.putExtra("order_sn", fragment.orderList.get(position).order_sn);
        fragment.startActivity(intent);
    }
}
