package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Pay button of RechargeActivity: an empty amount is refused, any other is sent as a top-up order.
 */
class RechargePayListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargePayListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String money = activity.editMoney.getText().toString().trim();
        if ("".equals(money)) {
            ToastUtils.showShort("请输入充值金额");
        } else {
            activity.recharge(money);
        }
    }
}
