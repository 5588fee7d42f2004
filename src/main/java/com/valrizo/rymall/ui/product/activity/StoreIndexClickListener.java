/*
 * Debounced click handler for the store index screen, built with its view binding. It forwards the
 * clicked view to onViewClicked, where the activity decides which control was pressed.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreIndexClickListener extends DebouncingOnClickListener {
    final StoreIndexActivity_ViewBinding binding;
    final StoreIndexActivity storeActivity;

    StoreIndexClickListener(StoreIndexActivity_ViewBinding storeIndexActivity_viewBinding, StoreIndexActivity storeIndexActivity) {
        this.binding = storeIndexActivity_viewBinding;
        this.storeActivity = storeIndexActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
