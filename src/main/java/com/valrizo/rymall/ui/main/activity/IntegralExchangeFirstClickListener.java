/*
 * Forwards each click on a bound view of IntegralExchangeActivity to its onViewClicked, passing
 * the view so one handler can branch on it; the butterknife base class filters rapid repeat
 * clicks.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralExchangeFirstClickListener extends DebouncingOnClickListener {
    final IntegralExchangeActivity_ViewBinding binding;
    final IntegralExchangeActivity activity;

    IntegralExchangeFirstClickListener(IntegralExchangeActivity_ViewBinding binding, IntegralExchangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
