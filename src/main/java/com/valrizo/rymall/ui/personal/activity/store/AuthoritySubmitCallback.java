/*
 * Handles the server reply to the store authority submission. A "y" status closes the activity and
 * shows an under-review toast, and any other status shows the server's message.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class AuthoritySubmitCallback extends NetworkLoadingCallback {
    final StoreAuthorityActivity activity;

    AuthoritySubmitCallback(StoreAuthorityActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                activity.finish();
                ToastUtils.showShort("认证申请已提交，正在审核");
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        // super runs first, so the base callback's own error handling happens before the failure
        // toast.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
