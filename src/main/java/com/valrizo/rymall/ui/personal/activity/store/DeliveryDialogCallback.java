/*
 * Loads delivery tracking data for a store order and shows it in a bottom LogisticsDialog. On a
 * "y" status it replaces deliveryDataList, creates a new dialog and stores it in logisticsPopup.
 * Otherwise it shows the server message in a toast.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;
import android.view.Gravity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.dialog.LogisticsDialog;
import com.valrizo.rymall.model.Order;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class DeliveryDialogCallback extends NetworkLoadingCallback {
    final StoreOrderDetailActivity activity;

    DeliveryDialogCallback(StoreOrderDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Order.DeliveryList result = new Gson().fromJson(response.body(),
                    Order.DeliveryList.class);
            if ("y".equals(result.status)) {
                // clear() empties the old list object before the field points at the new one, so
                // any other holder of the old reference also sees an empty list.
                activity.deliveryDataList.clear();
                // deliveryDataList takes result.list.data. A null list throws inside the try, an
                // error toast is shown, and no dialog opens.
                activity.deliveryDataList = result.list.data;
                activity.logisticsPopup = new LogisticsDialog(activity);
                // The dialog gets the whole parsed result, not only deliveryDataList.
                activity.logisticsPopup.setDeliveryList(result);
                activity.logisticsPopup.showAtLocation(Gravity.BOTTOM, 0, 0);
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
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
