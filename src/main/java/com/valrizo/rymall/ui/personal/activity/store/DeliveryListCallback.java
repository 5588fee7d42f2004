/*
 * Fetches the available courier options and shows their names in a bottom picker. The picker sends
 * selections back to the order detail activity. It extends StringCallback directly and takes no
 * Activity context, unlike the loading callbacks.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.Gravity;

import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.Store;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class DeliveryListCallback extends StringCallback {
    final StoreOrderDetailActivity activity;

    DeliveryListCallback(StoreOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Store.DeliveryList result = new Gson().fromJson(response.body(),
                    Store.DeliveryList.class);
            if ("y".equals(result.status)) {
                activity.deliveryList.clear();
                // imagePaths is reused as the name list. Entry i is the name of deliveryList entry
                // i, so an index picked in the dialog maps straight back to deliveryList.
                activity.imagePaths.clear();
                activity.deliveryList = result.list;
                for (int i = 0; i < activity.deliveryList.size(); i++) {
                    activity.imagePaths.add(activity.deliveryList.get(i).name);
                }
                // A new dialog is built on every successful reply and kept in deliveryPopup.
                activity.deliveryPopup = new RecyclerViewDialog(activity);
                activity.deliveryPopup.setOnItemSelectedListener(activity);
                activity.deliveryPopup.setData(activity.imagePaths, "快递方式");
                activity.deliveryPopup.showAtLocation(Gravity.BOTTOM, 0, 0);
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // Parse errors and a null list both end here with the parse-failure toast.
            e.printStackTrace();
            ToastUtils.showShort("数据解析失败");
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
