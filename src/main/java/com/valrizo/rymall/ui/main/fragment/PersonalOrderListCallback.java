/*
 * Reads benyue_keyong_order_money from the order-list response for MakeOrder_PersonalFragment,
 * stores it in the fragment's remark field and shows it in txTotalMoney.
 */
package com.valrizo.rymall.ui.main.fragment;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class PersonalOrderListCallback extends com.lzy.okgo.callback.StringCallback {
    final MakeOrder_PersonalFragment fragment;

    PersonalOrderListCallback(MakeOrder_PersonalFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            String json = response.body();
            UserCenter.MakeOrderList info = new Gson().fromJson(json, UserCenter.MakeOrderList.class);
            if ("y".equals(info.status)) {
                // The value is kept on the fragment as well as displayed. If parsing fails,
                // neither is updated and the previous text stays on screen.
                fragment.remark = info.info.benyue_keyong_order_money;
                fragment.txTotalMoney.setText(fragment.remark);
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
