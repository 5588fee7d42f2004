package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Turns the top-up order into a payment screen, as the card purchase does (flag 3: paid by WeChat
 * or Alipay, not from the card).
 */
class RechargeOrderCallback extends NetworkLoadingCallback {
    final RechargeActivity activity;

    RechargeOrderCallback(RechargeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void a(com.b.a.j.g<String> response) {
        try {
            UserCenter.MakeOrder result = new com.a.a.k().a(response.nj(), UserCenter.MakeOrder.class);
            if ("y".equals(result.status)) {
                Intent intent = new Intent(activity, PayWayActivity.class);
                intent.putExtra("bean", result);
                intent.putExtra("flag", 3);
                activity.startActivity(intent);
                activity.finish();
            } else {
                ToastUtils.showShort(result.msg);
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
