/*
 * Fills AuthonrityContentActivity's name, bank number and ID card fields from the user info reply
 * when its status is "y". Any other status toasts the server message. A network error shows a
 * failure toast after the base class handles it.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class AuthonrityContentUserInfoCallback extends StringCallback {
    final AuthonrityContentActivity activity;

    AuthonrityContentUserInfoCallback(AuthonrityContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.UserInfo result = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(result.status)) {
                // All three fields come from result.list, so a reply without that object throws
                // here before any field is set.
                activity.editUserName.setText(result.list.true_name);
                activity.editBankNum.setText(result.list.banknum);
                activity.editIDCard.setText(result.list.idcard);
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // Exceptions are only logged, with no toast, and the fields keep whatever they showed
            // before.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
