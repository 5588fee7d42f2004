/*
 * Handles the order-submission response for PayWayActivity. It parses the body as
 * ShopCar.OrderResult and then branches on the chargeType that the activity set before the request
 * was sent.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * On "y", an empty chargeType counts as paid at once. An alipay_app tag starts the Alipay flow, and
 * any other tag does nothing.
 */
class AlipayOrderCallback extends NetworkLoadingCallback {
    PayWayActivity activity;

    AlipayOrderCallback(PayWayActivity activity, Activity mcontext) {
        super(mcontext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            ShopCar.OrderResult result = new Gson().fromJson(response.body(), ShopCar.OrderResult.class);
            if ("y".equals(result.status)) {
                if ("".equals(activity.chargeType)) {
                    activity.openOrderFinish();
                } else if ("alipay_app".equals(activity.chargeType)) {
                    // orderInfo must be stored before startAlipay is called, because
                    // AlipayTaskRunnable reads activity.orderInfo when it calls payV2.
                    activity.orderInfo = result.order_info;
                    activity.startAlipay();
                }
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // Gson returns null for an empty body, so reading status throws and ends here, the
            // same as malformed JSON, and the failure toast is shown.
            e.printStackTrace();
            ToastUtils.showShort("网络请求失败");
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // super.onError keeps the base callback's own error handling, and the toast is shown after
        // it.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
