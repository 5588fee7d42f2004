/*
 * Debounced click handler for ForgetPassActivity that forwards each accepted click, with its view,
 * to onViewClicked, where the activity decides what the pressed control does.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPassButtonClickListener extends DebouncingOnClickListener {
    final ForgetPassActivity_ViewBinding binding;
    final ForgetPassActivity activity;

    ForgetPassButtonClickListener(ForgetPassActivity_ViewBinding binding, ForgetPassActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the first click of a rapid burst gets here, so one tap triggers a single
        // onViewClicked call.
        this.activity.onViewClicked(view);
    }
}
