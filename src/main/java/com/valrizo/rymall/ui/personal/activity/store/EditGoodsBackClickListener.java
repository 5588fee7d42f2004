/*
 * Calls onBackPressed on StoreEditGoodsActivity when the bound view is clicked, which acts like
 * the system back key.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class EditGoodsBackClickListener implements View.OnClickListener {
    final StoreEditGoodsActivity activity;

    EditGoodsBackClickListener(StoreEditGoodsActivity storeEditGoodsActivity) {
        activity = storeEditGoodsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
