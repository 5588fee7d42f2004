/*
 * Fetches the delivery tracking response for OrderDetailActivity and, when the status is "y",
 * opens a LogisticsDialog anchored to the bottom of the screen. The dialogContext activity is
 * handed to NetworkLoadingCallback. Parse failures and rejected responses only show a toast and
 * change nothing on the activity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;
import android.view.Gravity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.dialog.LogisticsDialog;
import com.valrizo.rymall.model.Order;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class DeliveryListCallback extends NetworkLoadingCallback {

    final OrderDetailActivity activity;

    DeliveryListCallback(OrderDetailActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Order.DeliveryList result = new Gson().fromJson(response.body(), Order.DeliveryList.class);
            if ("y".equals(result.status)) {
                activity.deliveryDataList.clear();
                // The tracking entries are kept on the activity, and a new dialog is built on each
                // success and given the whole parsed result, not just this list.
                activity.deliveryDataList = result.list.data;
                activity.logisticsDialog = new LogisticsDialog(activity);
                activity.logisticsDialog.setDeliveryList(result);
                // Gravity.BOTTOM with zero offsets places the dialog flush at the bottom edge.
                activity.logisticsDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("数据解析失败");
        }
    }

    // Called when the request fails.
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }

}
