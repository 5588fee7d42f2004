/*
 * Retry handler for the store comment screen: it shows the loading state, resets the shared page
 * counter to 1, and only then reloads comments, so the request starts from page one.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class StoreCommentRefreshListener implements View.OnClickListener {
  final StoreCommentActivity activity;

  StoreCommentRefreshListener(StoreCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.statusview.showLoading();
    activity.page = 1;
    activity.loadComments();
  }
}
