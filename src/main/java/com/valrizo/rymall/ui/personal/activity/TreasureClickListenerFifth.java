/*
 * Passes debounced clicks from a TreasureActivity view through to onViewClicked with the clicked
 * view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListenerFifth extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListenerFifth(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife calls this only when its shared enabled flag is set, so a quick double tap yields
   * one call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
