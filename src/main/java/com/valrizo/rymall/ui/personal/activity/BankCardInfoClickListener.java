/*
 * Forwards each debounced click to the activity's no-argument onViewClicked. The tapped view is
 * not passed on, so the activity cannot tell click targets apart through this path.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardInfoClickListener extends DebouncingOnClickListener {
    final BankCardInfoActivity_ViewBinding binding;
    final BankCardInfoActivity activity;

    BankCardInfoClickListener(BankCardInfoActivity_ViewBinding binding, BankCardInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
