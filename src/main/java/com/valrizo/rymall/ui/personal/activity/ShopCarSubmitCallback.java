/*
 * Handles the response to submitting the cart. Status "y" opens SubmitOrderActivity with the whole
 * parsed ShopCarList under the "bean" extra; any other status toasts the server message.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ShopCarSubmitCallback extends NetworkLoadingCallback {
  final ShopCarActivity activity;

  ShopCarSubmitCallback(ShopCarActivity activity, Activity hostActivity) {
    super(hostActivity);
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    try {
      ShopCar.ShopCarList bean = new Gson().fromJson(response.body(), ShopCar.ShopCarList.class);
      if ("y".equals(bean.status)) {
        Intent intent = new Intent(activity, SubmitOrderActivity.class);
        // This putExtra compiles only if ShopCar.ShopCarList is Serializable or Parcelable, and
        // SubmitOrderActivity must read it back under the same "bean" key.
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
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
