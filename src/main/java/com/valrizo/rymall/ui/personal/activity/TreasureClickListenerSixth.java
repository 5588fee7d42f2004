/*
 * Forwards each debounced click on a bound TreasureActivity view to onViewClicked, passing the
 * view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListenerSixth extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListenerSixth(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only while ButterKnife's shared flag is enabled, dropping taps that arrive before it
   * is re-enabled.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
