/*
 * Relays debounced clicks on order-screen views to SubmitOrderActivity.onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitOrderClickListener extends DebouncingOnClickListener {
  final SubmitOrderActivity_ViewBinding binding;
  final SubmitOrderActivity activity;

  SubmitOrderClickListener(SubmitOrderActivity_ViewBinding binding, SubmitOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base class calls this only while its shared flag is enabled, dropping taps until
   * it is re-enabled.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
