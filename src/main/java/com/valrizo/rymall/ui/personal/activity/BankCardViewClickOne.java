package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to BankCardActivity.onViewClicked. binding is stored but never read here.
 */
class BankCardViewClickOne extends DebouncingOnClickListener {
    final BankCardActivity_ViewBinding binding;
    final BankCardActivity activity;

    BankCardViewClickOne(BankCardActivity_ViewBinding binding, BankCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
