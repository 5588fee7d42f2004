/*
 * Forwards each debounced click on its bound view to RegisterActivity.onViewClicked. The activity
 * identifies the source by the View argument.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener2 extends DebouncingOnClickListener {
    RegisterActivity_ViewBinding binding;
    RegisterActivity target;

    RegisterClickListener2(RegisterActivity_ViewBinding binding, RegisterActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
