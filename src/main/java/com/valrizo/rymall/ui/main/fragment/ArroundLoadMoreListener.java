/*
 * Load-more hook that raises page before it requests. ArroundListCallback then appends the result,
 * or lowers page again if the request fails.
 */
package com.valrizo.rymall.ui.main.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ArroundLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener{
  final ArroundFragment fragment;

  ArroundLoadMoreListener(ArroundFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onLoadMoreRequested() {
    fragment.page++;
    fragment.requestArroundList();
  }
}
