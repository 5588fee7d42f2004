/*
 * A further debounced click handler for the store index screen. The base class filters rapid
 * repeat clicks, and doClick passes the view on to onViewClicked.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreIndexFourthClickListener extends DebouncingOnClickListener {
    final StoreIndexActivity_ViewBinding binding;
    final StoreIndexActivity storeActivity;

    StoreIndexFourthClickListener(StoreIndexActivity_ViewBinding storeIndexActivity_viewBinding, StoreIndexActivity storeIndexActivity) {
        this.binding = storeIndexActivity_viewBinding;
        this.storeActivity = storeIndexActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
