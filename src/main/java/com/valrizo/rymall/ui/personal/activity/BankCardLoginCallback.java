/*
 * Handles the verification-code reply for BankCardActivity and passes the given Activity to
 * NetworkLoadingCallback. Other statuses toast the server message, parse errors are only logged,
 * and network errors toast a failure after the base class runs.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class BankCardLoginCallback extends NetworkLoadingCallback {
    final BankCardActivity activity;

    BankCardLoginCallback(BankCardActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.Login result = new Gson().fromJson(response.body(), UserCenter.Login.class);
            if ("y".equals(result.status)) {
                // On "y", a new CheckCodeTimer with arguments 60,000 and 1,000 replaces the
                // checkCodeTimer reference and is started.
                activity.checkCodeTimer = activity.new CheckCodeTimer(1000*60,1000);
                activity.checkCodeTimer.start();
            } else {
                ToastUtils.showShort(result.msg);
            }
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
