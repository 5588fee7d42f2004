package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * Turns the card purchase order (or RechargeActivity's top-up order) into a payment screen.
 */
class VipCardOrderCallback extends NetworkLoadingCallback {
    final Activity activity;

    VipCardOrderCallback(Activity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.MakeOrder result = new Gson().fromJson(response.body(), UserCenter.MakeOrder.class);
            if ("y".equals(result.status)) {
                Intent intent = new Intent(activity, PayWayActivity.class);
                intent.putExtra("bean", result);
                // Flag 3 tells PayWayActivity this order is a card purchase or a top-up, not paid
                // from the card. The upgrade flow sends 4.
                intent.putExtra("flag", PayWayActivity.FLAG_CARD_OR_RECHARGE);
                activity.startActivity(intent);
                // Finishing here means going back from payment skips the card (or top-up) screen.
                activity.finish();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("网络请求失败");
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
