/*
 * Handles the response to a verification-code request made from RegisterActivity. It parses the
 * body as UserCenter.Login; on status "y" it starts a countdown timer, and otherwise it toasts the
 * server's msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class RegisterCodeCallback extends NetworkLoadingCallback {

    RegisterActivity activity;

    RegisterCodeCallback(RegisterActivity activity, Activity mcontext) {
        super(mcontext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.Login login = new Gson().fromJson(response.body(), UserCenter.Login.class);
            if ("y".equals(login.status)) {
                // The arguments are 60 * 1000 = 60000 and 1000. A new timer replaces the reference
                // held in smsTimer.
                activity.smsTimer = activity.new SmsCodeTimer(60 * 1000, 1000);
                // start is called on the field after assignment, so smsTimer always refers to the
                // timer that is actually running.
                activity.smsTimer.start();
            } else {
                ToastUtils.showShort(login.msg);
            }
        } catch (Exception e) {
            // A parse error, or a null result from an empty body, is only printed, and no toast is
            // shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
