/*
 * Handles the reply to the login-password change. The body is read as a Login. On status "y" the
 * user is told, the returned login is stored in the user session and the screen closes. Any other
 * status toasts the server msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class ChangeLoadPassCallback extends NetworkLoadingCallback {
    final ChangeLoadPassActivity activity;

    ChangeLoadPassCallback(ChangeLoadPassActivity activity, Activity context) {
        // The Activity context goes to the NetworkLoadingCallback base class, while the typed
        // activity is kept for session access and finish.
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body that cannot be parsed is caught and ignored with no toast, so the screen stays
        // open with no feedback.
        try {
            UserCenter.Login login = new Gson().fromJson(response.body(), UserCenter.Login.class);
            if ("y".equals(login.status)) {
                ToastUtils.showShort("修改成功");
                // The session is saved before finish, so whatever runs after this screen closes
                // sees the login returned by the server.
                UserSession.getInstance(activity).saveLogin(login);
                activity.finish();
            } else
                ToastUtils.showShort(login.msg);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
