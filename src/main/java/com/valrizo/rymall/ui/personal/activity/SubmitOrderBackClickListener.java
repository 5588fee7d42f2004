/*
 * Calls SubmitOrderActivity.onBackPressed directly on click, with no debouncing.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class SubmitOrderBackClickListener implements View.OnClickListener {
  final SubmitOrderActivity activity;

  SubmitOrderBackClickListener(SubmitOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
