/*
 * Drives pull-to-refresh for the store order list. A pull is allowed only when PtrDefaultHandler
 * reports that the content can be pulled down.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class OrderUpPtrHandler implements PtrHandler {
    final StoreOrderUpChildFragment fragment;

    OrderUpPtrHandler(StoreOrderUpChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting page to 1 makes OrderListCallback replace the list instead of appending to it.
        fragment.page = 1;
        fragment.loadOrders();
    }
}
