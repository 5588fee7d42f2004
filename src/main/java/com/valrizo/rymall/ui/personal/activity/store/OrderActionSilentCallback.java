package com.valrizo.rymall.ui.personal.activity.store;

import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.RequestResult;
import com.b.a.c.e;
import com.b.a.j.g;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

/**
 * Behaves like OrderActionCallback, but success shows no toast. Failure messages and network
 * failures are still shown.
 */
class OrderActionSilentCallback extends e {
    final StoreOrderDetailActivity activity;

    OrderActionSilentCallback(StoreOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.nj(), RequestResult.class);
            if ("y".equals(result.status)) {
                activity.loadOrderDetail();
                EventBus.getDefault().post(new Events.UpdateEvent());
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(g<String> response) {
        super.b(response);
        ToastUtils.showShort("网络请求失败");
    }
}
