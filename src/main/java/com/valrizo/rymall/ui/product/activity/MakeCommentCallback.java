/*
 * Handles the reply to a comment submission from MakeCommentActivity, built on
 * NetworkLoadingCallback with a separate Activity passed to its constructor. On a "y" status it
 * toasts success, posts a RefreshEvent on the default EventBus and finishes the activity;
 * otherwise it toasts the server message.
 */
package com.valrizo.rymall.ui.product.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.event.Events.RefreshEvent;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

class MakeCommentCallback extends NetworkLoadingCallback {
    final MakeCommentActivity activity;

    MakeCommentCallback(MakeCommentActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                ToastUtils.showShort("评价成功");
                // Any RefreshEvent subscriber is notified before this screen closes.
                EventBus.getDefault().post(new RefreshEvent());
                activity.finish();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
