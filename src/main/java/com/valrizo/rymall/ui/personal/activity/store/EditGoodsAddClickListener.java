/*
 * Adds one empty Store.GoodsEditDetail.GoodsBean.ProductInfoBean to StoreEditGoodsActivity's
 * productList, then refreshes specAdapter so the new specification row is drawn.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import com.valrizo.rymall.model.Store;

class EditGoodsAddClickListener implements View.OnClickListener {
    final StoreEditGoodsActivity activity;

    EditGoodsAddClickListener(StoreEditGoodsActivity storeEditGoodsActivity) {
        activity = storeEditGoodsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.productList.add(new Store.GoodsEditDetail.GoodsBean.ProductInfoBean());
        activity.specAdapter.notifyDataSetChanged();
    }
}
