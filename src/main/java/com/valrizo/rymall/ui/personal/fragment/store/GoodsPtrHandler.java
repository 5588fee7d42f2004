/*
 * Links the goods list's pull-to-refresh frame to GoodsManagerFragment: a pull is allowed only
 * when the content is scrolled to its top, and starting a refresh resets to page 1 and reloads.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class GoodsPtrHandler implements PtrHandler {
  final GoodsManagerFragment owner;

  GoodsPtrHandler(GoodsManagerFragment owner) {
    this.owner = owner;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    owner.page = 1;
    owner.loadGoods();
  }
}
