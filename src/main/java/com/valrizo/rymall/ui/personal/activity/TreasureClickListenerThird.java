/*
 * Forwards each debounced click on a bound TreasureActivity view to onViewClicked, passing the
 * view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListenerThird extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListenerThird(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only while ButterKnife's debounce flag allows it, so taps made before re-enabling never
   * arrive here.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
