package com.valrizo.rymall.ui.main.fragment;

import com.valrizo.rymall.model.Home;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ArroundSortsCallback extends com.b.a.c.e {
  final ArroundFragment fragment;

  ArroundSortsCallback(ArroundFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void a(com.b.a.j.g<String> response) {
    // The popup opens only after fresh sorts arrive. A non-"y" reply or an exception shows no
    // popup.
    try {
      Home.SortList sortRes=new Gson().fromJson(response.nj(), Home.SortList.class);
      if("y".equals(sortRes.status)){
        fragment.sortList.clear();
        fragment.sortList=sortRes.list;
        fragment.showSortPopup();
      }else {
        ToastUtils.showShort(sortRes.msg);
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void b(com.b.a.j.g<String> response) {
    super.b(response);
    ToastUtils.showShort("网络请求失败");
  }
}
