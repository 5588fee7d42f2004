/*
 * Handles the address-list reply for AddressListActivity: the body is parsed with Gson, and on
 * status "y" the list becomes both the activity's addresses and the adapter's data, then the
 * status view shows content or the empty view. Any other status, a parse failure or a network
 * error shows an error or no-network view instead.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * Fills the address list; no address shows the empty view.
 */
class AddressListCallback extends com.lzy.okgo.callback.StringCallback {
    final AddressListActivity activity;

    AddressListCallback(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.AddressList bean = new Gson().fromJson(response.body(), UserCenter.AddressList.class);
            if ("y".equals(bean.status)) {
                // The activity and the adapter get the same list, so a row position indexes
                // addresses directly.
                activity.addresses = bean.list;
                activity.adapter.setNewData(activity.addresses);
                // If list is null, size() throws and the catch shows the error view.
                if (activity.addresses.size() > 0) {
                    activity.statusview.showContent();
                } else {
                    activity.statusview.showEmpty();
                }
            } else {
                activity.statusview.showError();
                ToastUtils.showShort(bean.msg);
            }
        } catch (Exception e) {
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        activity.statusview.showNoNetwork();
        ToastUtils.showShort("网络请求失败");
    }
}
