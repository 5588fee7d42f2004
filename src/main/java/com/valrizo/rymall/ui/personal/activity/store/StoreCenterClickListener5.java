/*
 * Store center click handler whose base class, ButterKnife's DebouncingOnClickListener, ignores
 * rapid repeat clicks; each click that passes is handed, with the clicked view, to the activity's
 * onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCenterClickListener5 extends DebouncingOnClickListener {
  final StoreCenterActivity_ViewBinding binding;
  final StoreCenterActivity activity;

  StoreCenterClickListener5(StoreCenterActivity_ViewBinding binding,
      StoreCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
