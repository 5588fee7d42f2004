/*
 * Debounced handler for another store detail control. The base class filters rapid repeat clicks,
 * then doClick hands the view to the activity's onViewClicked.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDetailSecondClickListener extends DebouncingOnClickListener {
    final StoreDetailActivity_ViewBinding binding;
    final StoreDetailActivity storeActivity;

    StoreDetailSecondClickListener(StoreDetailActivity_ViewBinding storeDetailActivity_viewBinding, StoreDetailActivity storeDetailActivity) {
        this.binding = storeDetailActivity_viewBinding;
        this.storeActivity = storeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.storeActivity.onViewClicked(view);
    }
}
