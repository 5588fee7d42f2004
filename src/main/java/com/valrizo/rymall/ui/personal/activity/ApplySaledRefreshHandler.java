/*
 * Drives pull-to-refresh for the after-sale list. A pull is allowed only when the content view can
 * be pulled down. Starting a refresh resets page to 1, so ApplySaledListCallback replaces the list
 * instead of appending to it.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ApplySaledRefreshHandler implements PtrHandler {
    final ApplySaledListActivity activity;

    ApplySaledRefreshHandler(ApplySaledListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.page = 1;
        activity.loadReturnList();
    }
}
