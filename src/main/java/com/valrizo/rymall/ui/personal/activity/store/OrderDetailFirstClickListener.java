/*
 * ButterKnife debounced click handler that passes the clicked view to
 * StoreOrderDetailActivity.onViewClicked, which must branch on that view. The base class drops
 * quick repeat clicks first.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailFirstClickListener extends DebouncingOnClickListener {
    final StoreOrderDetailActivity_ViewBinding binding;
    final StoreOrderDetailActivity activity;

    OrderDetailFirstClickListener(StoreOrderDetailActivity_ViewBinding binding, StoreOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
