/*
 * Debounced click handler bound through StoreEditGoodsActivity_ViewBinding. Each click it lets
 * through calls the activity's onViewClicked() and does not pass the clicked view.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreEditGoodsClickListener extends DebouncingOnClickListener {
    final  StoreEditGoodsActivity_ViewBinding binding;
    final  StoreEditGoodsActivity activity;

    StoreEditGoodsClickListener(  StoreEditGoodsActivity_ViewBinding binding,   StoreEditGoodsActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
