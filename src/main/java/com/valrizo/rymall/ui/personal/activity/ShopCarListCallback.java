/*
 * Applies the cart-list response to ShopCarActivity. The parsed store_list becomes storeList and
 * the adapter's data. The status view switches between content, empty, error and no-network
 * states.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ShopCarListCallback extends com.lzy.okgo.callback.StringCallback {
  final ShopCarActivity activity;

  ShopCarListCallback(ShopCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    try {
      ShopCar.ShopCarList bean = new Gson().fromJson(response.body(), ShopCar.ShopCarList.class);
      // Status "y" replaces the store list, while any other status toasts the server message and shows the error view.
      if ("y".equals(bean.status)) {
        // clear() empties the old list object before the reference is swapped, so anything still
        // holding that list sees it empty.
        activity.storeList.clear();
        activity.storeList = bean.store_list;
        activity.adapter.setNewData(activity.storeList);
        // A missing store_list leaves storeList null, so size() throws and the catch shows the
        // error view instead.
        if (activity.storeList.size() > 0) {
          activity.statusview.showContent();
        } else {
          activity.statusview.showEmpty();
        }
      } else {
        activity.statusview.showError();
        ToastUtils.showShort(bean.msg);
      }
    } catch (Exception e) {
      activity.statusview.showError();
      e.printStackTrace();
    }
  }

  @Override
  public void onError(com.lzy.okgo.model.Response<String> response) {
    super.onError(response);
    // Transport failures use the no-network view, while a rejected or unparseable body uses the
    // error view.
    activity.statusview.showNoNetwork();
    ToastUtils.showShort("网络请求失败");
  }
}
