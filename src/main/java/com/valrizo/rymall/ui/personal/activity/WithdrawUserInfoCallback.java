/*
 * Fills WithdrawMoneyActivity from the user info reply. An empty banknum shows the no-card layout.
 * Otherwise it shows the card layout, stores user_nengliang as balance, and labels the card by
 * bank name and last four digits. It then shows the remaining points of the kind chosen by
 * activity.flag. A rejected reply shows the server's msg, parse errors are only printed, and a
 * network error shows a toast.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class WithdrawUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
        final WithdrawMoneyActivity activity;

        WithdrawUserInfoCallback(WithdrawMoneyActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
            try {
                UserCenter.UserInfo result = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
                if ("y".equals(result.status)) {
                    // Only an empty string counts as no card; a null banknum takes the else branch
                    // and throws at length(), after the layouts and balance are set.
                    if ("".equals(result.list.banknum)) {
                        activity.layHaveCard.setVisibility(View.GONE);
                        activity.layNoHaveCard.setVisibility(View.VISIBLE);
                    } else {
                        activity.layHaveCard.setVisibility(View.VISIBLE);
                        activity.layNoHaveCard.setVisibility(View.GONE);
                        String bankNum = result.list.banknum;
                        // balance is set only here, so without a card it keeps its previous value,
                        // which WithdrawMoneyWatcher compares against.
                        activity.balance = result.list.user_nengliang;
                        // Example: banknum "12345678" gives "5678"; fewer than four characters
                        // throws, and the catch skips the points line.
                        String endNumber = bankNum.substring(bankNum.length() - 4, bankNum.length());
                        activity.txBankCardName.setText(result.list.bank_name + "(" + endNumber + ")");
                    }
                    // FLAG_DABAO shows user_dabao. Any other flag shows user_xiaobao.
                    if (activity.flag == WithdrawMoneyActivity.FLAG_DABAO)
                        activity.tx_TotalMoney.setText("提现金额(当前剩余银积分：¥" + result.list.user_dabao + ")");
                    else
                        activity.tx_TotalMoney.setText("提现金额(当前剩余铜积分：¥" + result.list.user_xiaobao + ")");
                } else {
                    ToastUtils.showShort(result.msg);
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
