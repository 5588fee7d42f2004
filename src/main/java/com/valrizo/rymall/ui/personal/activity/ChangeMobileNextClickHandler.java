/*
 * Forwards each click that DebouncingOnClickListener accepts to the activity's onViewClicked,
 * passing the tapped view so the activity can branch on it.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeMobileNextClickHandler extends DebouncingOnClickListener {
    final ChangeMobileNextActivity_ViewBinding binding;
    final ChangeMobileNextActivity activity;

    ChangeMobileNextClickHandler(ChangeMobileNextActivity_ViewBinding binding, ChangeMobileNextActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
