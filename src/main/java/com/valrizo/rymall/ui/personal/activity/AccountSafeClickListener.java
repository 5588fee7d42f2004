/*
 * Debounced click handler that passes each click on to AccountSafeActivity.onViewClicked with the
 * pressed view, so one activity method can switch on which control fired.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafeClickListener extends DebouncingOnClickListener {
    final AccountSafeActivity_ViewBinding binding;
    final AccountSafeActivity activity;

    AccountSafeClickListener(AccountSafeActivity_ViewBinding binding, AccountSafeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base only reaches doClick for the first of a rapid burst of
        // clicks, so a double tap reaches onViewClicked once.
        this.activity.onViewClicked(view);
    }
}
