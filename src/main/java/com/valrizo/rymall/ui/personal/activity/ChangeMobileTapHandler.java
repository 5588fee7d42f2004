/*
 * Forwards each click that passes DebouncingOnClickListener to the activity's onViewClicked, along
 * with the view, so the activity can branch by view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeMobileTapHandler extends DebouncingOnClickListener {
    final ChangeMobileActivity_ViewBinding binding;
    final ChangeMobileActivity activity;

    ChangeMobileTapHandler(ChangeMobileActivity_ViewBinding binding, ChangeMobileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
