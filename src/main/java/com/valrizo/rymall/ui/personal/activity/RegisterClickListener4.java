/*
 * Passes each debounced click to RegisterActivity.onViewClicked along with the View. It behaves
 * the same as the other Register click listeners.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener4 extends DebouncingOnClickListener {
    RegisterActivity_ViewBinding binding;
    RegisterActivity target;

    RegisterClickListener4(RegisterActivity_ViewBinding binding, RegisterActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
