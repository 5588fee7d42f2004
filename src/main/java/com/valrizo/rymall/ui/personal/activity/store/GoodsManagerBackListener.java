/*
 * Click handler that sends any click on its view to the goods manager activity's onBackPressed, so
 * the view acts as a back button.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class GoodsManagerBackListener implements View.OnClickListener {
  final GoodsManagerActivity activity;

  GoodsManagerBackListener(GoodsManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.onBackPressed();
  }
}
