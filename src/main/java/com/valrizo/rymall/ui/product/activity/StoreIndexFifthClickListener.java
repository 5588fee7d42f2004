/*
 * Another debounced store index click handler. It behaves like StoreIndexClickListener and routes
 * the clicked view to the activity's shared onViewClicked.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreIndexFifthClickListener extends DebouncingOnClickListener {
    final StoreIndexActivity_ViewBinding binding;
    final StoreIndexActivity storeActivity;

    StoreIndexFifthClickListener(StoreIndexActivity_ViewBinding storeIndexActivity_viewBinding, StoreIndexActivity storeIndexActivity) {
        this.binding = storeIndexActivity_viewBinding;
        this.storeActivity = storeIndexActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
