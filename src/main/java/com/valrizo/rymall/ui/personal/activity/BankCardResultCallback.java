/*
 * Handles the reply to the bank card submission. On "y" it toasts success and finishes
 * BankCardActivity, otherwise it toasts the server message. Any exception while parsing or
 * handling shows a failure toast, and network errors show a network failure toast after the base
 * class runs.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.RequestResult;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class BankCardResultCallback extends StringCallback {
    final BankCardActivity activity;

    BankCardResultCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                ToastUtils.showShort("操作成功");
                // The activity closes only after the server accepts the card, so a rejected submit
                // keeps the form open.
                activity.finish();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            ToastUtils.showShort("操作失败");
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
