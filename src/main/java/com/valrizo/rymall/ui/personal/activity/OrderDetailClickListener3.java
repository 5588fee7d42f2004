/*
 * A Butter Knife debounced listener whose doClick only calls OrderDetailActivity.onViewClicked
 * with the clicked View, so the handling logic lives in the activity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener3 extends DebouncingOnClickListener {
    OrderDetailActivity_ViewBinding binding;
    OrderDetailActivity target;

    OrderDetailClickListener3(OrderDetailActivity_ViewBinding binding, OrderDetailActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
