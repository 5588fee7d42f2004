/*
 * Forwards each debounced click to the activity's onViewClicked along with the tapped view, so a
 * single method handles every view bound to it.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeMobileNextTapHandler extends DebouncingOnClickListener {
    final ChangeMobileNextActivity_ViewBinding binding;
    final ChangeMobileNextActivity activity;

    ChangeMobileNextTapHandler(ChangeMobileNextActivity_ViewBinding binding, ChangeMobileNextActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
