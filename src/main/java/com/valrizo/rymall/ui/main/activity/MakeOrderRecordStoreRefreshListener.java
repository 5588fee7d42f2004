/*
 * Pull-to-refresh handler for the store order-record list. It allows the pull only when the
 * content can be pulled down, and each refresh starts again from page 1.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MakeOrderRecordStoreRefreshListener implements PtrHandler {
    final MakeOrderRecordStoreActivity activity;

    MakeOrderRecordStoreRefreshListener(MakeOrderRecordStoreActivity activity) {
        this.activity = activity;
    }

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        // Page 1 tells the callback to replace the records and re-evaluate the empty view rather
        // than append.
        this.activity.page = 1;
        this.activity.loadRecords();
    }
}
