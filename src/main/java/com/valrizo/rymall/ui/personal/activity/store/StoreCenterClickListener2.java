/*
 * Debounced store center click handler: repeat clicks arriving too quickly are dropped by the
 * ButterKnife base class, and every accepted click is forwarded with its view to the activity's
 * onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCenterClickListener2 extends DebouncingOnClickListener {
  final StoreCenterActivity_ViewBinding binding;
  final StoreCenterActivity activity;

  StoreCenterClickListener2(StoreCenterActivity_ViewBinding binding,
      StoreCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
