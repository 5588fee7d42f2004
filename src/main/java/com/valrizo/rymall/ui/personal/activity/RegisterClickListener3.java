/*
 * A Butter Knife debounced listener whose doClick only calls RegisterActivity.onViewClicked with
 * the clicked View, so the handling logic stays in the activity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener3 extends DebouncingOnClickListener {
    RegisterActivity_ViewBinding binding;
    RegisterActivity target;

    RegisterClickListener3(RegisterActivity_ViewBinding binding, RegisterActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
