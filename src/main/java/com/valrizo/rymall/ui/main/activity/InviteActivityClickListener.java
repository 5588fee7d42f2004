/*
 * Forwards clicks on bound views of InviteActivity to its onViewClicked, passing the view so the
 * activity can branch on it; butterknife's base class filters rapid repeat taps.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteActivityClickListener extends DebouncingOnClickListener {
    final InviteActivity_ViewBinding binding;
    final InviteActivity activity;

    InviteActivityClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
