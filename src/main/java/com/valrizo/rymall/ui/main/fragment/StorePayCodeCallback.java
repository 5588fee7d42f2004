/*
 * Handles the pay-code response for MakeOrder_StoreFragment. On status "y" the returned code is
 * saved as fragment.payOrder, and then submitOrder continues the flow. Otherwise the server's
 * message is shown and nothing else happens.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class StorePayCodeCallback extends NetworkLoadingCallback {
    final MakeOrder_StoreFragment fragment;

    StorePayCodeCallback(MakeOrder_StoreFragment fragment, Activity activity) {
        super(activity);
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            String json = response.body();
            UserCenter.MakePayOrder info = new Gson().fromJson(json, UserCenter.MakePayOrder.class);
            if ("y".equals(info.status)) {
                // Set before submitOrder, so the code is already in place when that call runs.
                fragment.payOrder = info.code;
                fragment.submitOrder();
            } else {
                ToastUtils.showShort(info.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure is reported with the network-failure toast.
            ToastUtils.showShort("网络请求失败");
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
