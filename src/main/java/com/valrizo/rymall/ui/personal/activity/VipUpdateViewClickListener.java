/*
 * Passes debounced clicks on VipUpdateActivity's bound views to onViewClicked with the clicked
 * view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipUpdateViewClickListener extends DebouncingOnClickListener {
  final VipUpdateActivity_ViewBinding binding;
  final VipUpdateActivity activity;

  VipUpdateViewClickListener(VipUpdateActivity_ViewBinding binding, VipUpdateActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only after DebouncingOnClickListener's filter, so rapid double taps trigger a single
   * call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
