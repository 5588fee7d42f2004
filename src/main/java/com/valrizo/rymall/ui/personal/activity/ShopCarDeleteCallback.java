/*
 * Handles the response to a cart-deletion request. On status "y" it zeroes the shown total and
 * reloads the cart; otherwise it toasts the server's message.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ShopCarDeleteCallback extends NetworkLoadingCallback {
  final ShopCarActivity activity;

  ShopCarDeleteCallback(ShopCarActivity activity, Activity hostActivity) {
    super(hostActivity);
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    // A malformed body, or Gson's null result for an empty body, throws inside this block and is
    // only logged, so no toast appears.
    try {
      RequestResult bean = new Gson().fromJson(response.body(), RequestResult.class);
      if ("y".equals(bean.status)) {
        ToastUtils.showShort("删除成功");
        // The label reads ¥0.00 from here until code run by loadCartData or later rewrites it.
        activity.txMoney.setText("¥0.00");
        activity.loadCartData();
      } else {
        ToastUtils.showShort(bean.msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(com.lzy.okgo.model.Response<String> response) {
    // super.onError runs first so the base class's own error handling happens before the failure
    // toast.
    super.onError(response);
    ToastUtils.showShort("网络请求失败");
  }
}
