/*
 * A second debounced click handler for VipUpdateActivity, sending the clicked view to
 * onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipUpdateViewClickListener2 extends DebouncingOnClickListener {
  final VipUpdateActivity_ViewBinding binding;
  final VipUpdateActivity activity;

  VipUpdateViewClickListener2(VipUpdateActivity_ViewBinding binding, VipUpdateActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class drops taps that land while another click is being handled.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
