/*
 * Handles the reply to the create-goods submission. The host Activity goes to
 * NetworkLoadingCallback through super. A "y" status shows a success toast and finishes
 * StoreCreateGoodsActivity. Any other status shows the server msg and leaves the screen open. A
 * parse exception is only printed.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class CreateGoodsSubmitCallback extends NetworkLoadingCallback {
    final StoreCreateGoodsActivity activity;

    CreateGoodsSubmitCallback(StoreCreateGoodsActivity storeCreateGoodsActivity, Activity activity) {
        super(activity);
        this.activity = storeCreateGoodsActivity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> gVar) {
        try {
            RequestResult requestResult = new Gson().fromJson(gVar.body(), RequestResult.class);
            if ("y".equals(requestResult.status)) {
                ToastUtils.showShort("添加成功");
                activity.finish();
                return;
            }
            ToastUtils.showShort(requestResult.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
