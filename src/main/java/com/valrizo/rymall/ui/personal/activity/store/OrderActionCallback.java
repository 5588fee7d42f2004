/*
 * Handles the reply to an order action on the store order detail screen. On "y" it reloads the
 * order detail, shows the server message in a toast and posts an UpdateEvent on the default
 * EventBus. On any other status it only shows the message.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.RequestResult;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

class OrderActionCallback extends StringCallback {
    final StoreOrderDetailActivity activity;

    OrderActionCallback(StoreOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                activity.loadOrderDetail();
                ToastUtils.showShort(result.msg);
                EventBus.getDefault().post(new Events.UpdateEvent());
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // Parse failures are logged and show no toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
