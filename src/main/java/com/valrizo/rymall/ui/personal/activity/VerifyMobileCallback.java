/*
 * Handles the reply to a mobile number check for ForgetPassActivity. The number sent is kept in
 * this callback, and it is copied to the activity only when the server answers "y". Rejected
 * replies toast the server message and leave the activity's mobile unchanged.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class VerifyMobileCallback extends NetworkLoadingCallback {

    final ForgetPassActivity activity;
    /**
     * The number is held here because it is copied to the activity only when the reply is
     * accepted.
     */
    final String mobile;

    VerifyMobileCallback(ForgetPassActivity activity, Activity dialogContext, String mobile) {
        super(dialogContext);
        this.activity = activity;
        this.mobile = mobile;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                ToastUtils.showShort("手机号已验证为会员手机号");
                // The activity's mobile is set only here, so other code on the activity that reads
                // mobile sees a number the server accepted or its earlier value.
                activity.mobile = mobile;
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
