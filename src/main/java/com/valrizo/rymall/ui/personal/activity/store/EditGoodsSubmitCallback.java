/*
 * Handles the reply to the goods edit submission. A "y" status shows a success toast, posts an
 * Events.LoginEvent on the default EventBus, and then finishes StoreEditGoodsActivity. Any other
 * status shows the server msg and leaves the screen open. A parse exception is only printed.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

class EditGoodsSubmitCallback extends NetworkLoadingCallback {
    final StoreEditGoodsActivity activity;

    EditGoodsSubmitCallback(StoreEditGoodsActivity storeEditGoodsActivity, Activity activity) {
        super(activity);
        this.activity = storeEditGoodsActivity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> gVar) {
        try {
            RequestResult requestResult = new Gson().fromJson(gVar.body(), RequestResult.class);
            if ("y".equals(requestResult.status)) {
                ToastUtils.showShort("编辑成功");
                EventBus.getDefault().post(new Events.LoginEvent());
                activity.finish();
                return;
            }
            ToastUtils.showShort(requestResult.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
