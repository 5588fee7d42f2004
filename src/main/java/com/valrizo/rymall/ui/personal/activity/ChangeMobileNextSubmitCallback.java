/*
 * Handles the reply to submitting the new mobile number. On status "y" it posts a
 * UserInfoChangedEvent on the default EventBus and closes the screen. Any other status toasts the
 * server msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.event.personal.UserInfoChangedEvent;
import com.valrizo.rymall.model.RequestResult;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class ChangeMobileNextSubmitCallback extends NetworkLoadingCallback {
    final ChangeMobileNextActivity activity;

    ChangeMobileNextSubmitCallback(ChangeMobileNextActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            RequestResult requestResult = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(requestResult.status)) {
                // The event is posted before finish, so subscribers that hold user info are told
                // that it changed. This screen does not reload anything itself.
                EventBus.getDefault().post(new UserInfoChangedEvent());
                activity.finish();
            } else
                ToastUtils.showShort(requestResult.msg);
        } catch (Exception e) {
            // An unparsable body is logged only. The screen stays open and no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
