/*
 * A second debounced click handler for VipCardActivity, also sending the clicked view to
 * onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipCardViewClickListener2 extends DebouncingOnClickListener {
  final VipCardActivity_ViewBinding binding;
  final VipCardActivity activity;

  VipCardViewClickListener2(VipCardActivity_ViewBinding binding, VipCardActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Repeat taps that arrive during another click's handling are filtered out before this runs.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
