/*
 * Handles the answer to a return request. The JSON body is read as a RequestResult and its message
 * is shown. On status y the change is broadcast and ApplySaledActivity closes.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

/**
 * The return is applied for: Events.RefreshEvent is posted and the screen closes; otherwise the
 * server's message.
 */
class SubmitReturnCallback extends NetworkLoadingCallback {
    final ApplySaledActivity activity;

    SubmitReturnCallback(ApplySaledActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            // The message is shown before the status check, so the user sees the server's text on
            // acceptance and on refusal alike.
            ToastUtils.showShort(result.msg);
            if ("y".equals(result.status)) {
                // RefreshEvent is posted before finish, so subscribers are told of the new return
                // while this screen goes away.
                EventBus.getDefault().post(new Events.RefreshEvent());
                activity.finish();
            }
        } catch (Exception e) {
            // A body Gson can't read, or an empty one that parses to null, ends here without any
            // toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
