/*
 * Handles the login response for LoadActivity. A "y" status stores the parsed login result in
 * UserSession and closes the screen, while any other status shows the server's message. Parse
 * errors are only printed, so the screen stays open with no toast.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class LoginCallback extends com.lzy.okgo.callback.StringCallback {
    final LoadActivity activity;

    LoginCallback(LoadActivity activity) {
        this.activity = activity;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.Login result = new Gson().fromJson(response.body(), UserCenter.Login.class);
            if ("y".equals(result.status)) {
                ToastUtils.showShort("登录成功");
                // The session is saved before finish so that whatever screen resumes next can
                // already read the logged-in state.
                UserSession.getInstance(activity).saveLogin(result);
                activity.finish();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // A malformed body lands here and leaves the user on the login screen with no message.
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
