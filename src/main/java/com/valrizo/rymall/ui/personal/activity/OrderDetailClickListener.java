/*
 * A Butter Knife debounced click listener that forwards each click to
 * OrderDetailActivity.onViewClicked, passing the clicked View so the activity can tell its views
 * apart.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener extends DebouncingOnClickListener {
    OrderDetailActivity_ViewBinding binding;
    OrderDetailActivity target;

    OrderDetailClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
