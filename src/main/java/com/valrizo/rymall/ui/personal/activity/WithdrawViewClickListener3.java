/*
 * A third debounced click handler for WithdrawMoneyActivity that sends the clicked view to
 * onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawViewClickListener3 extends DebouncingOnClickListener {
  final WithdrawMoneyActivity_ViewBinding binding;
  final WithdrawMoneyActivity activity;

  WithdrawViewClickListener3(WithdrawMoneyActivity_ViewBinding binding, WithdrawMoneyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class calls doClick only once per accepted tap, ignoring rapid repeats.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
