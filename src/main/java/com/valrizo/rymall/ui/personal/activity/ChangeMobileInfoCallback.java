/*
 * Loads the current mobile number for the change-mobile screen. On status "y" it copies
 * mobile_phone into activity.mobile and shows it in txPhoneNumber. Other statuses toast the server
 * msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.google.gson.Gson;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class ChangeMobileInfoCallback extends StringCallback {
    final ChangeMobileActivity activity;

    ChangeMobileInfoCallback(ChangeMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.UserInfo userInfo = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(userInfo.status)) {
                // No empty-value check is made here, so an empty number shows as a blank label
                // rather than a placeholder.
                activity.mobile = userInfo.list.mobile_phone;
                activity.txPhoneNumber.setText(activity.mobile);
            } else
                ToastUtils.showShort(userInfo.msg);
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
