/*
 * Sends clicks on a third bound view of IntegralExchangeActivity to the shared onViewClicked,
 * passing the view that was tapped; rapid repeat taps are filtered by the debouncing base class
 * from butterknife.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralExchangeThirdClickListener extends DebouncingOnClickListener {
    final IntegralExchangeActivity_ViewBinding binding;
    final IntegralExchangeActivity activity;

    IntegralExchangeThirdClickListener(IntegralExchangeActivity_ViewBinding binding, IntegralExchangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
