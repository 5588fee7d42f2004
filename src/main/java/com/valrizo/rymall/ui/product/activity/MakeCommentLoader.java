/*
 * Loads the order's goods for MakeCommentActivity. The reply is parsed as ShopCar.MakeComment and,
 * on a "y" status, order.goods becomes the activity's orderGoods list and is handed to
 * commentAdapter. Other statuses toast the server message, JSON errors are logged, and network
 * errors toast a generic failure.
 */
package com.valrizo.rymall.ui.product.activity;

import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class MakeCommentLoader extends com.lzy.okgo.callback.StringCallback {
    final MakeCommentActivity activity;

    MakeCommentLoader(MakeCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            ShopCar.MakeComment makeComment = new Gson().fromJson(response.body(), ShopCar.MakeComment.class);
            if ("y".equals(makeComment.status)) {
                // The old list object is emptied before the field is pointed at the new one.
                activity.orderGoods.clear();
                activity.orderGoods = makeComment.order.goods;
                activity.commentAdapter.setNewData(activity.orderGoods);

            } else {
                ToastUtils.showShort(makeComment.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
