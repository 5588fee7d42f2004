/*
 * Handles the reply to the payment-password code request. Status "y" starts the activity's
 * SendCodeTimer countdown. Other statuses toast the server msg, and parse errors are only logged.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class ChangePayPassCodeCallback extends NetworkLoadingCallback {
    final ChangePayPassActivity activity;

    ChangePayPassCodeCallback(ChangePayPassActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.Login login = new Gson().fromJson(response.body(), UserCenter.Login.class);
            if ("y".equals(login.status)) {
                // SendCodeTimer is an inner class of the activity, hence activity.new. It is kept
                // on activity.countDownTimer and started only after the server accepts, with
                // 60000L and 1000L as arguments.
                activity.countDownTimer = activity.new SendCodeTimer(60000L, 1000L);
                activity.countDownTimer.start();
            } else
                ToastUtils.showShort(login.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
