/*
 * Forwards each debounced click on its bound view to OrderDetailActivity.onViewClicked. The
 * activity decides what to do from the View it receives, the same as the other OrderDetail
 * listeners.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener2 extends DebouncingOnClickListener {
    OrderDetailActivity_ViewBinding binding;
    OrderDetailActivity target;

    OrderDetailClickListener2(OrderDetailActivity_ViewBinding binding, OrderDetailActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
