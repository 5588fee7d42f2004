/*
 * Loads the user's two balances for RechargePowerActivity. On status "y", user_xiaobao goes into
 * txTongMoney and user_dabao into txYinMoney; otherwise the server's msg is toasted.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class RechargePowerBalanceCallback extends com.lzy.okgo.callback.StringCallback {

    RechargePowerActivity activity;

    RechargePowerBalanceCallback(RechargePowerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.UserInfo info = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(info.status)) {
                // Both values are shown as the raw strings from the server. A null list throws,
                // and the catch below only prints it, so the text views are left unchanged.
                activity.txTongMoney.setText(info.list.user_xiaobao);
                activity.txYinMoney.setText(info.list.user_dabao);
            } else {
                ToastUtils.showShort(info.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // Transport errors go through the base StringCallback handling and then show the failure
        // toast.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
