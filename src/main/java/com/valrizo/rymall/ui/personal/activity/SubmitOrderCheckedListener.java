/*
 * Shows quanLayout when the compound button becomes checked and sets it to GONE when unchecked, so
 * the hidden layout takes no space; each check change flips visibility to match.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;
import android.widget.CompoundButton;

class SubmitOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final SubmitOrderActivity activity;

  SubmitOrderCheckedListener(SubmitOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean Checked) {
    if (Checked) {
      activity.quanLayout.setVisibility(View.VISIBLE);
    } else {
      activity.quanLayout.setVisibility(View.GONE);
    }
  }
}
