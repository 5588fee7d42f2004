/*
 * Pull-to-refresh handler for the invite-record list. It allows the pull only when the content can
 * be pulled down, then reloads from the first page.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class InviteRecordRefreshListener implements PtrHandler {
    final InviteRecordActivity activity;

    InviteRecordRefreshListener(InviteRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Setting page to 1 before loading makes the callback replace the list and its status view
        // instead of appending.
        this.activity.page = 1;
        this.activity.loadInviteRecords();
    }
}
