/*
 * Connects the pull-to-refresh frame to the fragment: a pull reloads the home index. A pull is
 * allowed only when PtrDefaultHandler's default check says the content can be pulled down.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class HomeRefreshListener implements PtrHandler {

    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.requestIndex();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
    }
}
