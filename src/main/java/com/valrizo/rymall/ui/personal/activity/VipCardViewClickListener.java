/*
 * Forwards debounced clicks on VipCardActivity's bound views to onViewClicked with the clicked
 * view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipCardViewClickListener extends DebouncingOnClickListener {
  final VipCardActivity_ViewBinding binding;
  final VipCardActivity activity;

  VipCardViewClickListener(VipCardActivity_ViewBinding binding, VipCardActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this only for a click that passes its repeat-tap filter.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
