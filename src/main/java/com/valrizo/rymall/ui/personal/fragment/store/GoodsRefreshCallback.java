/*
 * Handles the reply to a goods state change request, with the loading indicator from
 * NetworkLoadingCallback. On a "y" status it resets GoodsManagerFragment to page 1, reloads the
 * list and posts Events.LogoutEvent. Otherwise it toasts the server message, and parse errors are
 * only logged.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class GoodsRefreshCallback extends NetworkLoadingCallback {
  final GoodsManagerFragment owner;

  GoodsRefreshCallback(GoodsManagerFragment owner, Activity activity) {
    super(activity);
    this.owner = owner;
  }

  @Override
  public void onSuccess(Response<String> response) {
    try {
      RequestResult model = new Gson().fromJson(response.body(), RequestResult.class);
      if ("y".equals(model.status)) {
        owner.page = 1;
        owner.loadGoods();
        EventBus.getDefault().post(new Events.LogoutEvent());
      } else {
        ToastUtils.showShort(model.msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    ToastUtils.showShort("网络请求失败");
  }
}
