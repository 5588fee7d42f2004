/*
 * Requests user info for RechargeActivity and parses it as UserCenter.UserInfo. On status "y" it
 * runs a masking pattern over list.banknum; otherwise it toasts the server's msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class RechargeBankCallback extends com.lzy.okgo.callback.StringCallback {
    RechargeActivity activity;

    RechargeBankCallback(RechargeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.UserInfo info = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(info.status)) {
                // The pattern matches 19 digits in a row and keeps the first 4 and the last 3. For
                // example, 1234567890123456789 gives "1234 **** **** **** 789", and a shorter
                // digit string does not match and is returned unchanged.
                info.list.banknum.replaceAll("(\\d{4})\\d{12}(\\d{3})", "$1 **** **** **** $2");

            } else {
                ToastUtils.showShort(info.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
