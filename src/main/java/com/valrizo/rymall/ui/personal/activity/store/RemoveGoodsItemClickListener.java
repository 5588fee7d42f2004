/*
 * Removes the goods row at the tapped position from StoreCreateGoodsActivity's goodsAdapter when
 * any child view of the row is clicked. It does not check which child view was clicked, and it
 * redraws the whole list afterwards.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class RemoveGoodsItemClickListener extends OnItemChildClickListener {
    final StoreCreateGoodsActivity activity;

    RemoveGoodsItemClickListener(StoreCreateGoodsActivity storeCreateGoodsActivity) {
        activity = storeCreateGoodsActivity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        activity.goodsAdapter.remove(i);
        activity.goodsAdapter.notifyDataSetChanged();
    }
}
