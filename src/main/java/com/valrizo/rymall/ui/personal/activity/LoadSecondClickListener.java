/*
 * Debounced click handler that forwards each accepted click, with the pressed view, to
 * LoadActivity.onViewClicked, which picks the action from that view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoadSecondClickListener extends DebouncingOnClickListener {
    final LoadActivity_ViewBinding binding;
    final LoadActivity activity;

    LoadSecondClickListener(LoadActivity_ViewBinding binding, LoadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered by the debouncing base, so this call happens once per
        // burst.
        this.activity.onViewClicked(view);
    }
}
