/*
 * A Butter Knife debounced click listener that hands each click to RegisterActivity.onViewClicked,
 * passing the clicked View so the activity can branch on it.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
    RegisterActivity_ViewBinding binding;
    RegisterActivity target;

    RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
