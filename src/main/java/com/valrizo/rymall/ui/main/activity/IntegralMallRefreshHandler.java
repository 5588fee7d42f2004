/*
 * Drives pull-to-refresh for the mall list: checkCanDoRefresh uses the library default, which
 * allows the pull only when the content is scrolled to its top, and onRefreshBegin reloads from
 * page 1 so the product callback replaces the list.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class IntegralMallRefreshHandler implements PtrHandler {
    final IntegralMallActivity activity;

    IntegralMallRefreshHandler(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrframelayout, View view, View view1) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrframelayout, view, view1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrframelayout) {
        activity.page = 1;
        activity.loadGoodsList();
    }
}
