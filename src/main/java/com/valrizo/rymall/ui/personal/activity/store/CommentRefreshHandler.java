/*
 * Runs pull-to-refresh on StoreCommentActivity. A pull is allowed only when the content can be
 * pulled down. A refresh resets page to 1 before calling loadComments, so CommentListCallback
 * replaces the list instead of appending to it.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CommentRefreshHandler implements PtrHandler {
    final StoreCommentActivity activity;

    CommentRefreshHandler(StoreCommentActivity storeCommentActivity) {
        activity = storeCommentActivity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        activity.page = 1;
        activity.loadComments();
        // The header is released as soon as loadComments returns; the list callback separately
        // calls stopRefreshAndLoading.
        ptrFrameLayout.refreshComplete();
    }
}
