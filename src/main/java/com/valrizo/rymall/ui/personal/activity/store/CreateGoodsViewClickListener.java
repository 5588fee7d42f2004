/*
 * A click handler created by the StoreCreateGoodsActivity_ViewBinding. ButterKnife's
 * DebouncingOnClickListener drops quick repeated clicks, and doClick forwards the click to the
 * activity's onViewClicked. The stored binding is not read here.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGoodsViewClickListener extends DebouncingOnClickListener {
    final StoreCreateGoodsActivity_ViewBinding binding;
    final StoreCreateGoodsActivity activity;

    CreateGoodsViewClickListener(StoreCreateGoodsActivity_ViewBinding storeCreateGoodsActivity_ViewBinding, StoreCreateGoodsActivity storeCreateGoodsActivity) {
        binding = storeCreateGoodsActivity_ViewBinding;
        activity = storeCreateGoodsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
