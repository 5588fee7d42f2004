/*
 * Calls VipCardActivity.onBackPressed on click, with no ButterKnife debouncing.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class VipCardBackClickListener implements View.OnClickListener {
  final VipCardActivity activity;

  VipCardBackClickListener(VipCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
