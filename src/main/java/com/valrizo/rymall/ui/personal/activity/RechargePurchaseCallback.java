/*
 * Handles the purchase response for RechargePowerActivity. Status "y" shows a success toast and
 * closes the activity with finish; any other status toasts the server's msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class RechargePurchaseCallback extends com.lzy.okgo.callback.StringCallback {

    RechargePowerActivity activity;

    RechargePurchaseCallback(RechargePowerActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                ToastUtils.showShort("购买成功");
                activity.finish();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // A parse error is only printed. With no onError override, transport failures get only
            // the base StringCallback handling.
            e.printStackTrace();
        }
    }
}
