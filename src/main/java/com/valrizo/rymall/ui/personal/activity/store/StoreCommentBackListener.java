/*
 * Click handler that sends clicks on its view to the store comment activity's onBackPressed, so
 * the view acts as a back button.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class StoreCommentBackListener implements View.OnClickListener {
  final StoreCommentActivity activity;

  StoreCommentBackListener(StoreCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.onBackPressed();
  }
}
