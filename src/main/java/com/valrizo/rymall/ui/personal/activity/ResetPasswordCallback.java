/*
 * Handles the password reset response for ForgetPassActivity. A "y" status shows a message asking
 * the user to log in again and closes the screen, while any other status shows the server's
 * message. Parse errors are only printed, leaving the screen open.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ResetPasswordCallback extends NetworkLoadingCallback {

    final ForgetPassActivity activity;

    ResetPasswordCallback(ForgetPassActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                ToastUtils.showShort("重置成功，请重新登录！");
                // Finishing only after a "y" status keeps the entered data on screen when the
                // server rejects the reset.
                activity.finish();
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
