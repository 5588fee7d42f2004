/*
 * Another debounced store detail click handler. It behaves like StoreDetailClickListener and sends
 * the clicked view to the activity's single onViewClicked, where the view decides the action.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDetailFifthClickListener extends DebouncingOnClickListener {
    final StoreDetailActivity_ViewBinding binding;
    final StoreDetailActivity storeActivity;

    StoreDetailFifthClickListener(StoreDetailActivity_ViewBinding storeDetailActivity_viewBinding, StoreDetailActivity storeDetailActivity) {
        this.binding = storeDetailActivity_viewBinding;
        this.storeActivity = storeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
