/*
 * Debounced click handler for the store detail screen, built with its view binding. It passes the
 * clicked view to the activity's shared onViewClicked, which tells the controls apart.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDetailClickListener extends DebouncingOnClickListener {
    final StoreDetailActivity_ViewBinding binding;
    final StoreDetailActivity storeActivity;

    StoreDetailClickListener(StoreDetailActivity_ViewBinding storeDetailActivity_viewBinding, StoreDetailActivity storeDetailActivity) {
        this.binding = storeDetailActivity_viewBinding;
        this.storeActivity = storeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
