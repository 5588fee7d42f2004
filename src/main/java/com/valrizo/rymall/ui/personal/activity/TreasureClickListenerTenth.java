/*
 * Relays debounced clicks from a TreasureActivity view to onViewClicked together with the clicked
 * view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListenerTenth extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListenerTenth(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife invokes this only when its shared enabled flag is set, so a rapid double tap gives
   * one call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
