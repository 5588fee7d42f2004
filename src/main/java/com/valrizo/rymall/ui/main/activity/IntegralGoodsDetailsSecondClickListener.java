/*
 * Routes clicks on a second bound view of IntegralGoodsDetailsActivity into the same
 * onViewClicked, which tells views apart by the view argument; rapid repeat taps are dropped by
 * the debouncing base class.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralGoodsDetailsSecondClickListener extends DebouncingOnClickListener {
    final IntegralGoodsDetailsActivity_ViewBinding binding;
    final IntegralGoodsDetailsActivity activity;

    IntegralGoodsDetailsSecondClickListener(IntegralGoodsDetailsActivity_ViewBinding binding, IntegralGoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
