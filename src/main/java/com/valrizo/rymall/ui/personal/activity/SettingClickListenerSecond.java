/*
 * Forwards each debounced click on a SettingActivity view to onViewClicked, passing the clicked
 * view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListenerSecond extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingClickListenerSecond(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only when ButterKnife's debounce flag is enabled, so taps made before it is re-enabled
   * never arrive here.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
