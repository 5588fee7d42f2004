/*
 * Relays each debounced click on a bound TreasureActivity view to onViewClicked, passing the view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListenerFourth extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListenerFourth(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only while ButterKnife's shared flag is enabled; taps arriving before it is re-enabled
   * are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
