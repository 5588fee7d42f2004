/*
 * A Butter Knife debounced click listener that forwards each click to
 * OrderFinishActivity.onViewClicked, passing the clicked View so the activity can branch on it.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishClickListener extends DebouncingOnClickListener {
    OrderFinishActivity_ViewBinding binding;
    OrderFinishActivity target;

    OrderFinishClickListener(OrderFinishActivity_ViewBinding binding, OrderFinishActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
