/*
 * Handles the server's reply to saving an address from AddressEditActivity. The body is parsed
 * with Gson as a RequestResult. Status "y" posts a ShowEvent, shows an add or edit toast chosen by
 * activity.flag, and closes the screen. Any other status shows the server's msg. Parse failures
 * and network errors both end in a generic failure toast.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.event.Events.ShowEvent;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;

class AddressSaveCallback extends NetworkLoadingCallback {
        final AddressEditActivity activity;

        AddressSaveCallback(AddressEditActivity activity, Activity context) {
            super(context);

            this.activity = activity;
        }

        @Override
        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
            try {
                // A null body makes Gson return null, so reading status throws and the catch shows
                // the failure toast.
                RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
                if ("y".equals(result.status)) {
                    // Posted before finish so any EventBus subscriber hears of the saved address
                    // while this screen is still closing.
                    EventBus.getDefault().post(new ShowEvent());
                    // FLAG_ADD means a new address. Any other value is treated as an edit.
                    if (activity.flag == AddressEditActivity.FLAG_ADD) {
                        ToastUtils.showShort("添加成功");
                    } else {
                        ToastUtils.showShort("编辑成功");
                    }
                    // Closing only on success keeps the form open, with its input, when the server
                    // rejects it.
                    activity.finish();
                } else {
                    ToastUtils.showShort(result.msg);
                }
            } catch (Exception e) {
                ToastUtils.showShort("网络请求失败");
            }
        }

        @Override
        public void onError(com.lzy.okgo.model.Response<String> response) {
            // The base class handles the error first, then the generic toast is shown.
            super.onError(response);
            ToastUtils.showShort("网络请求失败");
        }
    }
