/*
 * Handles a server call made from OrderDetailActivity. The body is parsed as RequestResult; status
 * "y" reloads the user info through loadUserInfo, and any other status toasts the server's msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class OrderDetailCallback2 extends NetworkLoadingCallback {
    OrderDetailActivity activity;

    OrderDetailCallback2(OrderDetailActivity activity, Activity mcontext) {
        super(mcontext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                activity.loadUserInfo();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // A parse error, or a null result from an empty body, is only printed here, with no
            // toast, unlike onError.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // Transport failures run the base class's handling first and then show a failure toast.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
