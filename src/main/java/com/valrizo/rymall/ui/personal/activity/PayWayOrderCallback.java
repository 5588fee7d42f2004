/*
 * Handles the order-submission response sent from PayWayActivity, parsed as ShopCar.OrderResult.
 * Unlike AlipayOrderCallback, it ignores chargeType and order_info.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * Status "y" goes straight to openOrderFinish. Otherwise the server's msg is shown, and an
 * exception is only printed.
 */
class PayWayOrderCallback extends NetworkLoadingCallback {
    PayWayActivity activity;

    PayWayOrderCallback(PayWayActivity activity, Activity mcontext) {
        super(mcontext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            // Gson returns null for an empty body, so the status read throws, and the catch below
            // only prints it.
            ShopCar.OrderResult result = new Gson().fromJson(response.body(), ShopCar.OrderResult.class);
            if ("y".equals(result.status)) {
                activity.openOrderFinish();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // The base class's error handling runs first; then the failure toast is shown.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
