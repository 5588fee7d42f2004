/*
 * Relays debounced clicks on TreasureActivity views to its onViewClicked method.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListener extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListener(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base onClick reaches this only while its shared flag allows it, so rapid repeat
   * taps are ignored.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
