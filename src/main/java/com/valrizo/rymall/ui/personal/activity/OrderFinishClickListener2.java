/*
 * Passes each debounced click on its bound view to OrderFinishActivity.onViewClicked. The activity
 * tells this click from the one sent by OrderFinishClickListener by the View passed in.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishClickListener2 extends DebouncingOnClickListener {
    OrderFinishActivity_ViewBinding binding;
    OrderFinishActivity target;

    OrderFinishClickListener2(OrderFinishActivity_ViewBinding binding, OrderFinishActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
