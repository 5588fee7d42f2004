/*
 * Handles the reply to an order action sent from OrderDetailActivity. On a "y" status it reloads
 * the order detail so the screen shows the new state, otherwise it toasts the server message.
 * Parse errors are only printed.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class OrderDetailActionCallback extends NetworkLoadingCallback {

    final OrderDetailActivity activity;

    OrderDetailActionCallback(OrderDetailActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                // The action's result is not applied locally; the screen is refreshed from the
                // server through loadOrderDetail.
                activity.loadOrderDetail();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Called when the request fails.
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }

}
