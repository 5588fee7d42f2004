/*
 * Passes each debounced TreasureActivity click to onViewClicked, including the view that was
 * clicked.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListenerSeventh extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListenerSeventh(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base onClick calls this only when its shared flag allows, so quick repeat taps
   * are ignored.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
