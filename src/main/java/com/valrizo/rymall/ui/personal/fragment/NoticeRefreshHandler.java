/*
 * Connects pull-to-refresh to the notice fragment. A pull is allowed only when the content can be
 * pulled down, and starting a refresh resets page to 1 and reloads, which NoticeListCallback
 * treats as a full replace.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NoticeRefreshHandler
    implements PtrHandler {

    final NoticeFragment fragment;

    NoticeRefreshHandler(NoticeFragment noticefragment) {
        fragment = noticefragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrframelayout, View view, View view1) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrframelayout, view, view1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrframelayout) {
        fragment.page = 1;
        fragment.loadNotices();
    }
}
