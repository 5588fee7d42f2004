/*
 * Handles the place-order response. On "y" it posts a ClearEvent on the default EventBus, opens
 * PayWayActivity with the parsed MakeOrder and FLAG_SHOP_ORDER, then finishes SubmitOrderActivity
 * so back does not return to the submitted form.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

class SubmitOrderMakeCallback extends NetworkLoadingCallback {
  final SubmitOrderActivity activity;

  SubmitOrderMakeCallback(SubmitOrderActivity activity, Activity hostActivity) {
    super(hostActivity);
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    try {
      UserCenter.MakeOrder bean = new Gson().fromJson(response.body(), UserCenter.MakeOrder.class);
      if ("y".equals(bean.status)) {
        // The event is posted before startActivity and finish, so subscribers registered at that
        // moment receive it.
        EventBus.getDefault().post(new Events.ClearEvent());
        Intent intent = new Intent(activity, PayWayActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("flag", PayWayActivity.FLAG_SHOP_ORDER);
        activity.startActivity(intent);
        activity.finish();
      } else {
        // Only this exact server message opens the upgrade dialog; any other failure text becomes
        // a toast.
        if ("消费额度超过限制".equals(bean.msg)) {
          activity.dialog.showCustomDialog("提示", "您的消费额度不足 请先升级 ", "立刻升级", "暂不升级");
        } else {
          ToastUtils.showShort(bean.msg);
        }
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
