/*
 * A Butter Knife debounced click listener that passes each click on its bound view to
 * AccountSafeActivity.onViewClicked, with the clicked View as the argument.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafeClickListener2 extends DebouncingOnClickListener {
    AccountSafeActivity_ViewBinding binding;
    AccountSafeActivity target;

    AccountSafeClickListener2(AccountSafeActivity_ViewBinding binding, AccountSafeActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
