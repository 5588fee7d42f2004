/*
 * Calls TreasureActivity.onBackPressed on click, without ButterKnife debouncing.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class TreasureBackClickListener implements View.OnClickListener {
  final TreasureActivity activity;

  TreasureBackClickListener(TreasureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
