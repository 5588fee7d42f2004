/*
 * Load-more handler for the store comment list: it first raises the activity's shared page counter
 * by one, then has the activity load comments for that new page.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreCommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final StoreCommentActivity activity;

  StoreCommentLoadMoreListener(StoreCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.page++;
    activity.loadComments();
  }
}
