/*
 * Relays each debounced click on a bound view to AccountSafeActivity.onViewClicked, passing the
 * clicked view along.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafeClickListener3 extends DebouncingOnClickListener {
  final AccountSafeActivity_ViewBinding binding;
  final AccountSafeActivity activity;

  AccountSafeClickListener3(AccountSafeActivity_ViewBinding binding, AccountSafeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base class calls this only while its shared flag is enabled, so quick repeat
   * taps are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
