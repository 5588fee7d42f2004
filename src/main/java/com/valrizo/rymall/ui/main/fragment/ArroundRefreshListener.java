/*
 * Pull-to-refresh handler: a refresh may start only when the content can't be pulled down any
 * further, and starting one resets to page 1, so the list callback replaces the list.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ArroundRefreshListener implements PtrHandler {
  final ArroundFragment fragment;

  ArroundRefreshListener(ArroundFragment fragment){
    this.fragment=fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.page=1;
    fragment.requestArroundList();
  }
}
