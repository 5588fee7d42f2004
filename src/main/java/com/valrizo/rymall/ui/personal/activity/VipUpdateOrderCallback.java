/*
 * Turns the reply to an upgrade order into a payment screen. The body is parsed as a MakeOrder,
 * and status "y" opens PayWayActivity with the order and FLAG_VIP_UPGRADE. Any other status shows
 * the server's msg. A parse failure shows a data-parsing toast, while a network error goes to the
 * base class and then shows a request-failure toast.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class VipUpdateOrderCallback extends NetworkLoadingCallback {
        final VipUpdateActivity activity;

        VipUpdateOrderCallback(VipUpdateActivity activity, Activity context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
            try {
                UserCenter.MakeOrder result = new Gson().fromJson(response.body(), UserCenter.MakeOrder.class);
                if ("y".equals(result.status)) {
                    Intent intent = new Intent(activity, PayWayActivity.class);
                    // The whole parsed order travels as the "bean" extra, so PayWayActivity gets
                    // it without another request.
                    intent.putExtra("bean", result);
                    // FLAG_VIP_UPGRADE marks an upgrade, unlike FLAG_CARD_OR_RECHARGE used for
                    // card purchases and top-ups.
                    intent.putExtra("flag", PayWayActivity.FLAG_VIP_UPGRADE);
                    // The activity is not finished, unlike in VipCardOrderCallback, so going back
                    // from payment returns to this screen.
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showShort(result.msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("数据解析失败");
            }
        }

        @Override
        public void onError(com.lzy.okgo.model.Response<String> response) {
            super.onError(response);
            ToastUtils.showShort("网络请求失败");
        }
    }
