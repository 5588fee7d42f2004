/*
 * Debounced click handler for the store center screen: the base class drops quick repeat clicks,
 * and each remaining click goes with its view to the activity's shared onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCenterClickListener4 extends DebouncingOnClickListener {
  final StoreCenterActivity_ViewBinding binding;
  final StoreCenterActivity activity;

  StoreCenterClickListener4(StoreCenterActivity_ViewBinding binding,
      StoreCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
