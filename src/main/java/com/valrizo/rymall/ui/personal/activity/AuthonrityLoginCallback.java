/*
 * Handles the reply to a verification-code request from AuthonrityActivity and passes the given
 * Activity to NetworkLoadingCallback. Other statuses toast the server message, parse errors are
 * only logged, and network errors toast a failure.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class AuthonrityLoginCallback extends NetworkLoadingCallback {
    final AuthonrityActivity activity;

    AuthonrityLoginCallback(AuthonrityActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.Login result = new Gson().fromJson(response.body(), UserCenter.Login.class);
            // The countdown starts only after the server accepts the request, with arguments
            // 1000*60 = 60,000 and 1,000. A new CodeCountDownTimer replaces codeTimer each time.
            if ("y".equals(result.status)) {
                activity.codeTimer = activity.new CodeCountDownTimer(1000*60,1000);
                activity.codeTimer.start();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        // The base class handles the error first, then the failure toast is shown, and no
        // countdown starts.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
