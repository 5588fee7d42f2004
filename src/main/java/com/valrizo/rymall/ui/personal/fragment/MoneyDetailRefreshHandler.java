/*
 * Allows pull-to-refresh only when the log content can be pulled down from its top. It resets page
 * to 1 before loading, so the reply replaces the list instead of being appended.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MoneyDetailRefreshHandler implements PtrHandler {
    final MoneyDetailFragment fragment;

    MoneyDetailRefreshHandler(MoneyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.page = 1;
        fragment.loadData();
    }
}
