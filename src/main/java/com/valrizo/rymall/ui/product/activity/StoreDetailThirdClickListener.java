/*
 * One more debounced store detail click handler. Like the others, it delegates to onViewClicked
 * with the clicked view, so the activity can tell which control fired.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDetailThirdClickListener extends DebouncingOnClickListener {
    final StoreDetailActivity_ViewBinding binding;
    final StoreDetailActivity storeActivity;

    StoreDetailThirdClickListener(StoreDetailActivity_ViewBinding storeDetailActivity_viewBinding, StoreDetailActivity storeDetailActivity) {
        this.binding = storeDetailActivity_viewBinding;
        this.storeActivity = storeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
