/*
 * Fetches the user name for MakeOrder_StoreFragment, storing it in fragment.username and showing
 * it in txUserName. A status other than "y" shows the server's message instead.
 */
package com.valrizo.rymall.ui.main.fragment;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class StoreUserNameCallback extends com.lzy.okgo.callback.StringCallback {
    StoreUserNameCallback(MakeOrder_StoreFragment fragment) {
        this.fragment=fragment;
    }

    final MakeOrder_StoreFragment fragment;

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            String json = response.body();
            UserCenter.getUserName info = new Gson().fromJson(json, UserCenter.getUserName.class);
            if ("y".equals(info.status)) {
                // The name is kept on the fragment as well as displayed. A parse failure leaves
                // both the field and the text as they were.
                fragment.username = info.user.username;
                fragment.txUserName.setText(fragment.username);
            } else {
                ToastUtils.showShort(info.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request shows the network-failure toast after the base class's own handling.
     */
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
