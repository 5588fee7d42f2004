/*
 * Handles the registration response as UserCenter.Login. On status "y" it toasts success, saves
 * the login through UserSession, closes LoadActivity, and finishes RegisterActivity; otherwise it
 * toasts the server's msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class RegisterSuccessCallback extends NetworkLoadingCallback {
    RegisterActivity activity;

    RegisterSuccessCallback(RegisterActivity activity, Activity mcontext) {
        super(mcontext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.Login login = new Gson().fromJson(response.body(), UserCenter.Login.class);
            if ("y".equals(login.status)) {
                ToastUtils.showShort("注册成功");
                // The whole parsed Login is saved before any screen closes, so the session is in
                // place by the time the activities are finished.
                UserSession.getInstance(activity).saveLogin(login);
                // finishActivity closes LoadActivity instances left in the activity stack, so
                // finishing this activity next does not return the user to that screen.
                ActivityUtils.finishActivity(LoadActivity.class);
                activity.finish();
            } else {
                ToastUtils.showShort(login.msg);
            }
        } catch (Exception e) {
            // A parse error, or a null result from an empty body, is only printed, with no toast
            // and no screen change.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
