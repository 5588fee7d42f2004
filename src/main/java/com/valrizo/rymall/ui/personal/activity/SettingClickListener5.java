/*
 * Relays debounced clicks to SettingActivity.onViewClicked along with the clicked view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener5 extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingClickListener5(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base onClick reaches this only while its shared flag allows it, so fast repeat
   * taps are ignored.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
