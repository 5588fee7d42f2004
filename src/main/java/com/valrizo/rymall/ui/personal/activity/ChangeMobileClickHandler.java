/*
 * Forwards each debounced click, with the tapped view, to the activity's onViewClicked, which
 * decides what to do based on the view that was hit.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeMobileClickHandler extends DebouncingOnClickListener {
    final ChangeMobileActivity_ViewBinding binding;
    final ChangeMobileActivity activity;

    ChangeMobileClickHandler(ChangeMobileActivity_ViewBinding binding, ChangeMobileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
