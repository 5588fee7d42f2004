/*
 * Calls ShopCarActivity.onBackPressed on click, without the debouncing used by the ButterKnife
 * listeners.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class ShopCarBackClickListener implements View.OnClickListener {
  final ShopCarActivity activity;

  ShopCarBackClickListener(ShopCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
