/*
 * When run, opens VipUpdateActivity from SubmitOrderActivity; it only navigates and does not
 * finish SubmitOrderActivity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;

class SubmitOrderVipRunnable implements Runnable {
  final SubmitOrderActivity activity;

  SubmitOrderVipRunnable(SubmitOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Intent intent = new Intent(activity, VipUpdateActivity.class);
    activity.startActivity(intent);
  }
}
