/*
 * One more debounced store index click handler. Like the others, it delegates to onViewClicked
 * with the clicked view, which identifies the control.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreIndexThirdClickListener extends DebouncingOnClickListener {
    final StoreIndexActivity_ViewBinding binding;
    final StoreIndexActivity storeActivity;

    StoreIndexThirdClickListener(StoreIndexActivity_ViewBinding storeIndexActivity_viewBinding, StoreIndexActivity storeIndexActivity) {
        this.binding = storeIndexActivity_viewBinding;
        this.storeActivity = storeIndexActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
