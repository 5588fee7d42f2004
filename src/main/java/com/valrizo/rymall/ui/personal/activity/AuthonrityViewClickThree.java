/*
 * A debounced click listener that stores AuthonrityActivity_ViewBinding and AuthonrityActivity and
 * sends every accepted click, with its view, to AuthonrityActivity.onViewClicked for handling.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthonrityViewClickThree extends DebouncingOnClickListener {
    final AuthonrityActivity_ViewBinding binding;
    final AuthonrityActivity activity;

    AuthonrityViewClickThree(AuthonrityActivity_ViewBinding binding, AuthonrityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
