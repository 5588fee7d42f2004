/*
 * Handles the reply to AuthonrityActivity's verification submit. On "y" it toasts success, posts a
 * CancelEvent on the default EventBus for any subscribers, and finishes the activity. Other
 * statuses toast the server message, and parse errors are only logged.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.RequestResult;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

class AuthonrityVerifyCallback extends NetworkLoadingCallback {
    final AuthonrityActivity activity;

    AuthonrityVerifyCallback(AuthonrityActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                ToastUtils.showShort("认证成功");
                EventBus.getDefault().post(new Events.CancelEvent());
                // The activity finishes only on success, so after a failure the user stays on the
                // form and can retry.
                activity.finish();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        // The base class handles the error first, then the failure toast is shown, and the
        // activity stays open.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
