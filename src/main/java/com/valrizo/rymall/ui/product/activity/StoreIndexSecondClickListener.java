/*
 * Debounced handler for another store index control. It hands the clicked view to onViewClicked,
 * so one activity method serves all the bound controls.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreIndexSecondClickListener extends DebouncingOnClickListener {
    final StoreIndexActivity_ViewBinding binding;
    final StoreIndexActivity storeActivity;

    StoreIndexSecondClickListener(StoreIndexActivity_ViewBinding storeIndexActivity_viewBinding, StoreIndexActivity storeIndexActivity) {
        this.binding = storeIndexActivity_viewBinding;
        this.storeActivity = storeIndexActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
