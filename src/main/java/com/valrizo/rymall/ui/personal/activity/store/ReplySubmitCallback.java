/*
 * Handles the reply submission from StoreCommentDetailActivity. A "y" status shows a success
 * toast, posts Events.ReloadEvent on the default EventBus, and then finishes the activity. Any
 * other status shows the server msg. A parse exception leaves the screen as it is with no message.
 * A network error shows a toast after the base onError.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

class ReplySubmitCallback extends NetworkLoadingCallback {
    final StoreCommentDetailActivity activity;

    ReplySubmitCallback(StoreCommentDetailActivity storeCommentDetailActivity, Activity activity) {
        super(activity);
        this.activity = storeCommentDetailActivity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> gVar) {
        try {
            RequestResult requestResult = new Gson().fromJson(gVar.body(), RequestResult.class);
            if ("y".equals(requestResult.status)) {
                ToastUtils.showShort("回复成功");
                EventBus.getDefault().post(new Events.ReloadEvent());
                activity.finish();
                return;
            }
            ToastUtils.showShort(requestResult.msg);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> gVar) {
        super.onError(gVar);
        ToastUtils.showShort("网络请求失败");
    }
}
