/*
 * Handles the reply to an SMS code request from ForgetPassActivity. On a "y" status it creates and
 * starts the activity's SmsCountDownTimer, otherwise it toasts the server message. The body is
 * parsed as UserCenter.Login, but only status and msg are read.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class SendSmsCodeCallback extends NetworkLoadingCallback {

    final ForgetPassActivity activity;

    SendSmsCodeCallback(ForgetPassActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.Login result = new Gson().fromJson(response.body(), UserCenter.Login.class);
            if ("y".equals(result.status)) {
                // 60000 ms in total with a 1000 ms tick gives 60 one-second ticks; the new timer
                // is stored on the activity's countDownTimer.
                activity.countDownTimer = activity.new SmsCountDownTimer(60000L, 1000L);
                activity.countDownTimer.start();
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
