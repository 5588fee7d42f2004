/*
 * Debounced click handler for the store center screen: quick repeat clicks are filtered out by the
 * base class, and each accepted click reaches the activity's onViewClicked along with its view.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCenterClickListener6 extends DebouncingOnClickListener {
  final StoreCenterActivity_ViewBinding binding;
  final StoreCenterActivity activity;

  StoreCenterClickListener6(StoreCenterActivity_ViewBinding binding,
      StoreCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
