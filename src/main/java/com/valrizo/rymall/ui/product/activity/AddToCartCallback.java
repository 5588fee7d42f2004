/*
 * Handles the server reply to an add-to-cart request from ProductDetailActivity: a "y" status
 * toasts success and closes the activity's popupDialog, any other status toasts the server's
 * message, and a network error toasts a generic failure.
 */
package com.valrizo.rymall.ui.product.activity;

import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class AddToCartCallback extends com.lzy.okgo.callback.StringCallback {
    final ProductDetailActivity activity;

    AddToCartCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                ToastUtils.showShort("加入购物车成功");
                // Only success closes the dialog; on a non-"y" status it stays open.
                activity.popupDialog.dismiss();
            } else {
                ToastUtils.showShort(result.msg);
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
