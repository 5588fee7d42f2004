/*
 * Forwards clicks on one bound view of IntegralGoodsDetailsActivity to its onViewClicked, passing
 * the tapped view so the activity can branch on it; the butterknife base class filters rapid
 * repeat taps.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralGoodsDetailsFirstClickListener extends DebouncingOnClickListener {
    final IntegralGoodsDetailsActivity_ViewBinding binding;
    final IntegralGoodsDetailsActivity activity;

    IntegralGoodsDetailsFirstClickListener(IntegralGoodsDetailsActivity_ViewBinding binding, IntegralGoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
