/*
 * Connects pull-to-refresh to the comment list. It allows a pull only when the content can be
 * pulled down, and restarts loading from the first page.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CommentRefreshHandler implements PtrHandler {
    final CommentActivity activity;

    CommentRefreshHandler(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // PtrDefaultHandler decides whether a pull may start, which normally means the list is
        // scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The page is reset to 1 before loading, so a refresh restarts from the first page.
        // Load-more then counts up from there.
        activity.page = 1;
        activity.loadComments();
    }
}
