/*
 * Debounced click handler for the store center screen: ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks, and each click that gets through is passed, with its view, to the
 * activity's onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCenterClickListener1 extends DebouncingOnClickListener {
  final StoreCenterActivity_ViewBinding binding;
  final StoreCenterActivity activity;

  StoreCenterClickListener1(StoreCenterActivity_ViewBinding binding,
      StoreCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
