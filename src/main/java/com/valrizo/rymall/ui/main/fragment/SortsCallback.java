/*
 * Loads the category list into SortsFragment: on a "y" status, both network and cached responses
 * replace sortList and hand it to the adapter. Only the network path toasts a message for any
 * other status, and the cache path ignores it. A parse failure on either path is only logged.
 */
package com.valrizo.rymall.ui.main.fragment;

import com.valrizo.rymall.model.Home;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class SortsCallback extends com.lzy.okgo.callback.StringCallback {
  final SortsFragment fragment;

  SortsCallback(SortsFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    try {
      Home.SortList sortRes=new Gson().fromJson(response.body(), Home.SortList.class);
      if("y".equals(sortRes.status)){
        // clear() empties the old list object before the field is pointed at the parsed one, so
        // any other holder of the old list sees it emptied.
        fragment.sortList.clear();
        fragment.sortList=sortRes.list;
        fragment.adapter.setNewData(fragment.sortList);
      }else {
        ToastUtils.showShort(sortRes.msg);
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  // cached response: shown silently, without an error toast
  @Override
  public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {
    super.onCacheSuccess(response);
    try {
      Home.SortList sortRes=new Gson().fromJson(response.body(), Home.SortList.class);
      if("y".equals(sortRes.status)){
        fragment.sortList.clear();
        fragment.sortList=sortRes.list;
        fragment.adapter.setNewData(fragment.sortList);
      }
    }catch (Exception e){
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
