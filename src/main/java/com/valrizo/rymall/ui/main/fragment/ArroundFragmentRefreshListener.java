/*
 * Pull-to-refresh handler for the arround list: it allows a refresh only when the content can be
 * pulled down, and on refresh resets the fragment's page to 1 and asks it to request the list.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ArroundFragmentRefreshListener implements PtrHandler {
  final ArroundFragment fragment;
  ArroundFragmentRefreshListener(ArroundFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout layout, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(layout, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout layout) {
    // The page is reset before requestArroundList runs, so that call sees page 1.
    fragment.page = 1;
    fragment.requestArroundList();
  }
}
