/*
 * Forwards each debounced click on a TreasureActivity view to onViewClicked, passing the view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureClickListenerEighth extends DebouncingOnClickListener {
  final TreasureActivity_ViewBinding binding;
  final TreasureActivity activity;

  TreasureClickListenerEighth(TreasureActivity_ViewBinding binding, TreasureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only while ButterKnife's debounce flag is set, so taps made before it is re-enabled never
   * arrive here.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
