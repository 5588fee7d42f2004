/*
 * Handles the reply to an order operation request. On a "y" status it resets the order list to
 * page 1 and reloads it, so the list is fetched again after the change. A non-"y" status toasts
 * the server message. A transport error toasts a network failure, and a body that fails to parse
 * is only printed.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class OrderOperateCallback extends NetworkLoadingCallback {
    final OrderUpChildFragment fragment;

    OrderOperateCallback(OrderUpChildFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                // reload the list from the first page
                fragment.page = 1;
                fragment.loadOrders();
            } else ToastUtils.showShort(result.msg);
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
