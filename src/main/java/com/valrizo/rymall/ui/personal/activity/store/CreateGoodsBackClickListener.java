/*
 * Calls onBackPressed on StoreCreateGoodsActivity when the bound view is clicked, which acts like
 * the system back key.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class CreateGoodsBackClickListener implements View.OnClickListener {
    final StoreCreateGoodsActivity activity;

    CreateGoodsBackClickListener(StoreCreateGoodsActivity storeCreateGoodsActivity) {
        activity = storeCreateGoodsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
