/*
 * Parses one page of the nearby list and merges it into ArroundFragment's shared state: page 1
 * replaces arroundList and the adapter data, and later pages are appended. The load-more listener
 * raises page before it requests, so every failure on a later page steps page back and the next
 * load-more retries the same page. Each exit path calls stopRefreshing.
 */
package com.valrizo.rymall.ui.main.fragment;

import com.valrizo.rymall.model.Home;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ArroundListCallback extends com.lzy.okgo.callback.StringCallback {
  final ArroundFragment fragment;

  ArroundListCallback(ArroundFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    try {
      Home.ArroundList arroundRes=new Gson().fromJson(response.body(), Home.ArroundList.class);
      if("y".equals(arroundRes.status)){
        if(fragment.page==1){
          fragment.arroundList.clear();
          fragment.arroundList=arroundRes.list;
          fragment.adapter.setNewData(fragment.arroundList);
          // An empty first page shows the empty state and returns early, so the last-page check
          // below is skipped.
          if(arroundRes.list.size()==0){
            fragment.statusview.showEmpty();
            fragment.stopRefreshing();
            return;
          }else {
            fragment.statusview.showContent();
          }
        }else {
          fragment.adapter.addData(arroundRes.list);
        }
        // the last page has been reached
        if(arroundRes.page.now==arroundRes.page.page){
          fragment.adapter.loadMoreEnd();
        }
      }else {
        ToastUtils.showShort(arroundRes.msg);
        if(fragment.page>1){
          fragment.page--;
        }
      }
      fragment.stopRefreshing();
    }catch (Exception e){
      e.printStackTrace();
      // A parse failure on page 1 shows the error view. On a later page it only rolls the counter
      // back, so a failed page 3 leaves page at 2.
      if(fragment.page==1){
        fragment.statusview.showError();
      }else {
        fragment.page--;
      }
      fragment.stopRefreshing();
    }
  }

  @Override
  public void onError(com.lzy.okgo.model.Response<String> response) {
    super.onError(response);
    if(fragment.page==1){
      fragment.statusview.showNoNetwork();
    }else {
      fragment.page--;
    }
    fragment.stopRefreshing();
    ToastUtils.showShort("网络请求失败");
  }
}
