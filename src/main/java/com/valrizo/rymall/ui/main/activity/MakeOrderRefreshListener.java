/*
 * Pull-to-refresh handler for the order-progress screen. It lets the pull start only when the
 * content can be pulled down, then reloads the whole screen.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MakeOrderRefreshListener implements PtrHandler {
    final MakeOrderProgressActivity activity;

    MakeOrderRefreshListener(MakeOrderProgressActivity activity) {
        this.activity = activity;
    }

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        // There is no page counter here, because one request returns all of the progress data.
        this.activity.loadProgress();
    }
}
