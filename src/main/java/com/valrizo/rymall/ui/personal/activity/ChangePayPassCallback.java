package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Success only confirms and closes; no session is saved here. A reply that cannot be read shows
 * a notice that the outcome is unknown.
 */
class ChangePayPassCallback extends NetworkLoadingCallback {
    final ChangePayPassActivity activity;

    ChangePayPassCallback(ChangePayPassActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.Login login = new Gson().fromJson(response.body(), UserCenter.Login.class);
            if ("y".equals(login.status)) {
                ToastUtils.showShort("修改成功");
                activity.finish();
            } else
                ToastUtils.showShort(login.msg);
        } catch (Exception e) {
            ToastUtils.showShort("无法确认修改结果");
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
