/*
 * Routes a click from a second bound view of IntegralExchangeActivity into the same onViewClicked
 * handler, which tells the views apart by the view passed in; butterknife's base class drops rapid
 * repeat taps.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralExchangeSecondClickListener extends DebouncingOnClickListener {
    final IntegralExchangeActivity_ViewBinding binding;
    final IntegralExchangeActivity activity;

    IntegralExchangeSecondClickListener(IntegralExchangeActivity_ViewBinding binding, IntegralExchangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
