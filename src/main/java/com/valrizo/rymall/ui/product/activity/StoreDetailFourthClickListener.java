/*
 * A further debounced click handler for store detail. It forwards the clicked view unchanged to
 * onViewClicked, so one activity method serves all bound controls.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDetailFourthClickListener extends DebouncingOnClickListener {
    final StoreDetailActivity_ViewBinding binding;
    final StoreDetailActivity storeActivity;

    StoreDetailFourthClickListener(StoreDetailActivity_ViewBinding storeDetailActivity_viewBinding, StoreDetailActivity storeDetailActivity) {
        this.binding = storeDetailActivity_viewBinding;
        this.storeActivity = storeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
