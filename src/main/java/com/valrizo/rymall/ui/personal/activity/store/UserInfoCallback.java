/*
 * Reads the owner's record for StoreCenterActivity by parsing the JSON body as
 * UserCenter.UserInfo. On status y the id goes into user_id and five figures go into their text
 * views; otherwise the server's message is shown. A network failure shows 网络请求失败, and a body that
 * can't be parsed changes nothing.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * Fills the store center's figures from the owner's record: balance, today's and yesterday's
 * takings and orders; keeps the owner's id, which is the store's id.
 */
class UserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreCenterActivity activity;

    UserInfoCallback(StoreCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.UserInfo info = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(info.status)) {
                // The id is stored before any view is touched, so it is kept even if setting a
                // later figure throws.
                activity.user_id = info.list.id;
                // Figures are shown exactly as the server's strings, with no formatting or unit
                // added here.
                activity.txBigMoney.setText(info.list.user_money);
                activity.txTodayMoney.setText(info.list.sell_day_in_money);
                activity.txYesterdayMoney.setText(info.list.sell_yesterday_in_money);
                activity.txTodayNum.setText(info.list.sell_day_order_num);
                activity.txYesterdayNum.setText(info.list.sell_yesterday_order_num);
            } else {
                ToastUtils.showShort(info.msg);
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
