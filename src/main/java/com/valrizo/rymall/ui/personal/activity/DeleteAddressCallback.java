/*
 * Handles the server's reply to an address delete: the body is parsed with Gson, its message is
 * toasted, and on status "y" the activity reloads its address list.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * After a delete the list is read again.
 */
class DeleteAddressCallback extends com.lzy.okgo.callback.StringCallback {
    final AddressListActivity activity;

    DeleteAddressCallback(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            ToastUtils.showShort(result.msg);
            if ("y".equals(result.status)) {
                activity.loadAddressList();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A body that fails to parse, or parses to null, ends here and shows the same toast as
            // a network failure.
            ToastUtils.showShort("网络请求失败");
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
