/*
 * Fetches the categories for the nearby page: a "y" status replaces the fragment's sortList and
 * opens the sort popup, and any other status toasts the server's message.
 */
package com.valrizo.rymall.ui.main.fragment;

import com.valrizo.rymall.model.Home;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ArroundSortsCallback extends com.lzy.okgo.callback.StringCallback {
  final ArroundFragment fragment;

  ArroundSortsCallback(ArroundFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    try {
      Home.SortList sortRes=new Gson().fromJson(response.body(), Home.SortList.class);
      if("y".equals(sortRes.status)){
        fragment.sortList.clear();
        fragment.sortList=sortRes.list;
        fragment.showSortPopup();
      }else {
        ToastUtils.showShort(sortRes.msg);
      }
    }catch (Exception e){
      // A parse failure is only logged, so neither a popup nor a toast appears.
      e.printStackTrace();
    }
  }

  @Override
  public void onError(com.lzy.okgo.model.Response<String> response) {
    super.onError(response);
    // A network failure shows a fixed failure toast.
    ToastUtils.showShort("网络请求失败");
  }
}
