/*
 * Adds one blank Store.GoodsManagerAdd row to StoreCreateGoodsActivity's goodsList, refreshes
 * goodsAdapter so the row is drawn, and hides infoLayout.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import com.valrizo.rymall.model.Store;

class AddGoodsClickListener implements View.OnClickListener {
    final StoreCreateGoodsActivity activity;

    AddGoodsClickListener(StoreCreateGoodsActivity storeCreateGoodsActivity) {
        activity = storeCreateGoodsActivity;
    }

    @Override
    public void onClick(View view) {
        // goodsAdapter does not see the new item until notifyDataSetChanged runs on the next line.
        activity.goodsList.add(new Store.GoodsManagerAdd());
        activity.goodsAdapter.notifyDataSetChanged();
        activity.infoLayout.setVisibility(View.GONE);
    }
}
