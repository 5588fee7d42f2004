/*
 * Forwards debounced clicks on WithdrawMoneyActivity's bound views to onViewClicked with the
 * clicked view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawViewClickListener extends DebouncingOnClickListener {
  final WithdrawMoneyActivity_ViewBinding binding;
  final WithdrawMoneyActivity activity;

  WithdrawViewClickListener(WithdrawMoneyActivity_ViewBinding binding, WithdrawMoneyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that pass DebouncingOnClickListener's repeat-tap filter.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
