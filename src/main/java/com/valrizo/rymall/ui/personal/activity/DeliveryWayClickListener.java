/*
 * Forwards a click to the target's onViewClicked through ButterKnife's DebouncingOnClickListener,
 * which ignores further clicks until the current one has been handled.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeliveryWayClickListener extends DebouncingOnClickListener {
    final ApplySaledActivity_ViewBinding binding;
    final ApplySaledActivity target;

    DeliveryWayClickListener(ApplySaledActivity_ViewBinding binding, ApplySaledActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
