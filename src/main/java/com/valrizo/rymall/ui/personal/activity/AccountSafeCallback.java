/*
 * Handles the reply to the account-safety user-info request. The body is parsed with Gson, and
 * only a status of "y" fills the activity's realName, idCardNumber and mobile fields and the phone
 * label. Any other status shows the server's msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.google.gson.Gson;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Stores real name, ID card number and mobile on the activity and shows the phone number.
 */
class AccountSafeCallback extends StringCallback {
    final AccountSafeActivity activity;

    AccountSafeCallback(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.UserInfo userInfo = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            // The status check must come before reading userInfo.list. A body that fails to parse,
            // or has no list, throws and is caught below, so the activity fields keep their
            // earlier values.
            if ("y".equals(userInfo.status)) {
                activity.realName = userInfo.list.true_name;
                activity.idCardNumber = userInfo.list.idcard;
                activity.mobile = userInfo.list.mobile_phone;
                // An empty mobile_phone shows the "未绑定" (not bound) label instead of a blank. The
                // activity.mobile field still receives the empty string.
                if ("".equals(userInfo.list.mobile_phone)) {
                    activity.txPhoneNumber.setText("未绑定");
                } else {
                    activity.txPhoneNumber.setText(userInfo.list.mobile_phone);
                }
            } else
                ToastUtils.showShort(userInfo.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        // The base class handling runs first, then a "网络请求失败" (network request failed) toast is
        // shown.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
