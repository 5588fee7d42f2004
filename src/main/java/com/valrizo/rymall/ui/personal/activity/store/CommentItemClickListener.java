/*
 * Opens StoreCommentDetailActivity for the tapped row and passes the id of comments.get(i) as the
 * "comment_id" extra. The position indexes activity.comments, so that list must match the
 * adapter's rows.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class CommentItemClickListener extends OnItemClickListener {
    final StoreCommentActivity activity;

    CommentItemClickListener(StoreCommentActivity storeCommentActivity) {
        activity = storeCommentActivity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(activity, StoreCommentDetailActivity.class);
        intent.putExtra("comment_id", activity.comments.get(i).id);
        activity.startActivity(intent);
    }
}
