/*
 * Forwards debounced clicks from a TreasureActivity view to onViewClicked, handing over the
 * clicked view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListenerNinth extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListenerNinth(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base class invokes this only when its shared flag permits, so fast repeat taps
   * are discarded.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
