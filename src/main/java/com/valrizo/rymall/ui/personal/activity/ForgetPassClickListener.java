/*
 * Debounced click handler for ForgetPassActivity that forwards each accepted click and its view to
 * onViewClicked, so several controls share one dispatch method.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPassClickListener extends DebouncingOnClickListener {
    final ForgetPassActivity_ViewBinding binding;
    final ForgetPassActivity activity;

    ForgetPassClickListener(ForgetPassActivity_ViewBinding binding, ForgetPassActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base drops repeat clicks that arrive in quick succession before
        // this runs.
        this.activity.onViewClicked(view);
    }
}
