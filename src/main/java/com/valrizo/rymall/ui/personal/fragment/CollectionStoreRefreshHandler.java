/*
 * Lets the pull-to-refresh frame start only when the followed-store content can be pulled down
 * from its top, and on refresh calls the fragment's loadData; CollectionStoreListCallback closes
 * the refresh when the reply comes back.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CollectionStoreRefreshHandler implements PtrHandler {
    final CollectionStoreFragment fragment;

    CollectionStoreRefreshHandler(CollectionStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.loadData();
    }
}
