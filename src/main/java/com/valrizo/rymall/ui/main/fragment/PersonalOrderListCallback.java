package com.valrizo.rymall.ui.main.fragment;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class PersonalOrderListCallback extends com.b.a.c.e {
    final MakeOrder_PersonalFragment fragment;

    PersonalOrderListCallback(MakeOrder_PersonalFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * Parses the reply as MakeOrderList. On status "y" it keeps and shows the monthly amount;
     * otherwise it shows msg.
     */
    @Override
    public void a(com.b.a.j.g<String> response) {
        try {
            String json = response.nj();
            UserCenter.MakeOrderList info = new Gson().fromJson(json, UserCenter.MakeOrderList.class);
            if ("y".equals(info.status)) {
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
    public void b(com.b.a.j.g<String> response) {
        super.b(response);
        ToastUtils.showShort("网络请求失败");
    }
}
