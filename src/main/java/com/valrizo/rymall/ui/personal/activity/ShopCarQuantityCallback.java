/*
 * Confirms a cart quantity change. Only after the server answers "y" is the item at storePosition
 * and cartPosition given goodsNum and the totals recomputed through refreshTotals. This keeps the
 * local model in step with what the server accepted.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ShopCarQuantityCallback extends NetworkLoadingCallback {
  final ShopCarActivity activity;

  /**
   * storePosition indexes storeList and cartPosition indexes that store's store_carts; both are
   * fixed when the callback is created.
   */
  final int storePosition;

  final int cartPosition;

  /**
   * The requested quantity, written into goods_num only on success.
   */
  final int goodsNum;

  ShopCarQuantityCallback(ShopCarActivity activity, Activity hostActivity, int storePosition,
      int cartPosition, int goodsNum) {
    super(hostActivity);
    this.activity = activity;
    this.storePosition = storePosition;
    this.cartPosition = cartPosition;
    this.goodsNum = goodsNum;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    try {
      RequestResult bean = new Gson().fromJson(response.body(), RequestResult.class);
      if ("y".equals(bean.status)) {
        // An out-of-range position throws IndexOutOfBoundsException, which the catch only logs,
        // leaving the quantity and totals unchanged.
        activity.storeList.get(storePosition).store_carts.get(
            cartPosition).goods_num = goodsNum;
        activity.refreshTotals();
      } else {
        ToastUtils.showShort(bean.msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(com.lzy.okgo.model.Response<String> response) {
    super.onError(response);
    ToastUtils.showShort("网络请求失败");
  }
}
