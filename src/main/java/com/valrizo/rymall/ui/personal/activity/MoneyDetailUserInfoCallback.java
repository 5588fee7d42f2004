/*
 * Uses the user info response to route MoneyDetailActivity to its next screen. The bank number and
 * real name are stored on the activity first. Then the activity's flag picks the target: 2 and 3
 * go to WithdrawMoneyActivity when both fields are filled and to AuthonrityActivity otherwise, and
 * any other flag goes to RechargePowerActivity. Rejected responses toast the message, and parse
 * errors are only printed.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class MoneyDetailUserInfoCallback extends NetworkLoadingCallback {

    final MoneyDetailActivity activity;

    MoneyDetailUserInfoCallback(MoneyDetailActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.UserInfo result = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(result.status)) {
                // These values are written to the activity on every accepted response, whatever
                // the flag, so later code on the activity sees the latest ones.
                activity.bankNumber = result.list.banknum;
                activity.realName = result.list.true_name;
                // Flags 2 and 3 differ only in the flag extra given to WithdrawMoneyActivity.
                if (activity.flag == 2) {
                    // Only an empty string counts as missing: a null field makes "".equals false,
                    // so it passes this check like a filled one.
                    if (!"".equals(activity.bankNumber) && !"".equals(activity.realName)) {
                        Intent intent = new Intent(activity, WithdrawMoneyActivity.class);
                        // The flag passed on is one less than this screen's flag: flag 2 sends
                        // FLAG_XIAOBAO (1) here, and flag 3 sends FLAG_DABAO (2) below.
                        intent.putExtra("flag", WithdrawMoneyActivity.FLAG_XIAOBAO);
                        activity.startActivity(intent);
                    } else {
                        // Missing details show a toast and open the authority screen instead of
                        // the withdrawal screen.
                        ToastUtils.showShort("请先认证个人信息");
                        activity.startActivity(new Intent(activity, AuthonrityActivity.class));
                    }
                } else if (activity.flag == 3) {
                    if (!"".equals(activity.bankNumber) && !"".equals(activity.realName)) {
                        Intent intent = new Intent(activity, WithdrawMoneyActivity.class);
                        intent.putExtra("flag", WithdrawMoneyActivity.FLAG_DABAO);
                        activity.startActivity(intent);
                    } else {
                        ToastUtils.showShort("请先认证个人信息");
                        activity.startActivity(new Intent(activity, AuthonrityActivity.class));
                    }
                } else {   //充值
                    // No bank or name check is made for this path; for example flag 1 always opens
                    // RechargePowerActivity.
                    Intent intent = new Intent(activity, RechargePowerActivity.class);
                    activity.startActivity(intent);
                }
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Called when the request fails.
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }

}
