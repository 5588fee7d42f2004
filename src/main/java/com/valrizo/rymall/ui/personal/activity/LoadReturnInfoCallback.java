/*
 * Handles the reply to a return-info request for ApplySaledActivity by parsing the JSON body with
 * Gson into Order.TuiHuoInfo. On status "y" it replaces the activity's goods image list, the image
 * adapter's data, its courier list and the parallel list of courier names; any other status shows
 * the server's msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.Order;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * Shows the order's goods images and keeps the couriers a return can go with.
 */
class LoadReturnInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final ApplySaledActivity activity;

    LoadReturnInfoCallback(ApplySaledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Order.TuiHuoInfo info = new Gson().fromJson(response.body(), Order.TuiHuoInfo.class);
            if ("y".equals(info.status)) {
                // Lists are cleared before filling, so a repeated reply replaces rather than
                // appends.
                activity.goodsImages.clear();
                for (Order.TuiHuoInfo.ListBean image : info.list) {
                    activity.goodsImages.add(image.img);
                }
                activity.goodsImagesAdapter.setNewData(activity.goodsImages);
                activity.deliverys = info.deliverys;
                activity.deliveryWayNames.clear();
                // Names are added in the order of info.deliverys, so entry i of deliveryWayNames
                // names deliverys entry i.
                for (Order.TuiHuoInfo.DeliverysBean delivery : info.deliverys) {
                    activity.deliveryWayNames.add(delivery.name);
                }
            } else {
                ToastUtils.showShort(info.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("数据解析失败");
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // On network failure the base handling runs first, then a toast; the activity's lists are
        // left as they were.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
