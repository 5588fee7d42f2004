/*
 * Handles the order submission response for MakeOrder_StoreFragment. On status "y" it opens
 * PayWayActivity with the parsed order as "bean" and the make-order flag, then resets the form.
 * Otherwise it shows the server's message.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.PayWayActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class StoreOrderCallback extends NetworkLoadingCallback {
    final MakeOrder_StoreFragment fragment ;

    StoreOrderCallback(MakeOrder_StoreFragment fragment, Activity activity) {
        super(activity);
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            String json = response.body();
            UserCenter.MakeOrder info = new Gson().fromJson(json, UserCenter.MakeOrder.class);
            if ("y".equals(info.status)) {
                Intent intent = new Intent(fragment.context, PayWayActivity.class);
                // The parsed MakeOrder object is carried whole in the Intent, so its type must be
                // one an Intent extra accepts.
                intent.putExtra("bean", info);
                intent.putExtra("flag", PayWayActivity.FLAG_MAKE_ORDER);
                fragment.startActivity(intent);
                // Reset happens only on success and after the payment screen is launched, so a
                // rejected order keeps the user's input.
                fragment.resetForm();
            } else {
                ToastUtils.showShort(info.msg);
            }
        } catch (Exception e) {
            // Parse failures fall back to the network-failure toast.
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
