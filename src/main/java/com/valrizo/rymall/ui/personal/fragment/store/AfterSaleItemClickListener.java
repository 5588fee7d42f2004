/*
 * Opens StoreOrderDetailActivity for a tapped after-sale row, passing that row's order_sn.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.personal.activity.store.StoreOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class AfterSaleItemClickListener extends OnItemClickListener {
    final StoreOrderUpAfterSaledFragment fragment;

    AfterSaleItemClickListener(StoreOrderUpAfterSaledFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.context, StoreOrderDetailActivity.class);
        // position indexes fragment.afterSaleList. AfterSaleOrderCallback hands that list to the
        // adapter as its data on page 1 and appends later pages through the adapter, so row
        // positions match list entries.
        intent.putExtra("order_sn", fragment.afterSaleList.get(position).order_sn);
        fragment.startActivity(intent);
    }
}
