/*
 * Retries loading the goods being edited. The status view switches to loading first, and then
 * loadGoods starts the request again.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class EditGoodsRefreshClickListener implements View.OnClickListener {
    final StoreEditGoodsActivity activity;

    EditGoodsRefreshClickListener(StoreEditGoodsActivity storeEditGoodsActivity) {
        activity = storeEditGoodsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.statusview.showLoading();
        activity.loadGoods();
    }
}
