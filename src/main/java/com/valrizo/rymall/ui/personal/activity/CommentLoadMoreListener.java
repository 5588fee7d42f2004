/*
 * Fetches the next page of comments when the adapter asks for more.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CommentActivity activity;

    CommentLoadMoreListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is increased before loading, so loadComments fetches the next page. This shares
        // activity.page with the refresh handler.
        activity.page++;
        activity.loadComments();
    }
}
