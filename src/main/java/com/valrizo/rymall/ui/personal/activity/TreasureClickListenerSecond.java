/*
 * Relays each debounced click on a bound TreasureActivity view to onViewClicked with that view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListenerSecond extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListenerSecond(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only while ButterKnife's debounce flag is enabled, so repeated taps before it is
   * re-enabled are lost.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
