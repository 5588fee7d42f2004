/*
 * Handles the reply to a withdrawal request from WithdrawMoneyActivity. Status "y" clears the
 * amount field and shows a toast saying the withdrawal awaits review. Any other status shows the
 * server's msg. A parse failure shows a withdrawal-failed toast, and a network error shows a
 * request-failure toast after the base class's handling.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class WithdrawCallback extends NetworkLoadingCallback {
        final WithdrawMoneyActivity activity;

        WithdrawCallback(WithdrawMoneyActivity activity, Activity context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
            try {
                RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
                if ("y".equals(result.status)) {
                    // With the field empty, WithdrawSubmitClickListener rejects further submits
                    // until a new amount is typed.
                    activity.editMoney.setText("");
                    ToastUtils.showShort("提现操作成功，等待审核...");
                } else {
                    ToastUtils.showShort(result.msg);
                }
            } catch (Exception e) {
                // A null or malformed body also lands here, since reading status on a null result
                // throws.
                ToastUtils.showShort("提现操作失败");
            }
        }

        @Override
        public void onError(com.lzy.okgo.model.Response<String> response) {
            super.onError(response);
            ToastUtils.showShort("网络请求失败");
        }
    }
