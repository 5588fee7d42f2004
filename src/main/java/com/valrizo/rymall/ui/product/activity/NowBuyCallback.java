/*
 * Runs the buy-now request for ProductDetailActivity on top of NetworkLoadingCallback. When the
 * request starts, the product popup is closed if it is showing. A "y" reply carries a key that is
 * passed straight to activity.submitCart, while other statuses toast the server message and
 * network errors toast a generic failure.
 */
package com.valrizo.rymall.ui.product.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class NowBuyCallback extends NetworkLoadingCallback {
    final ProductDetailActivity activity;

    NowBuyCallback(ProductDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
        super.onStart(request);
        // The null and isShowing checks let the request start even when the popup was never
        // created or is already closed.
        if (activity.popupDialog != null && activity.popupDialog.isShowing()) {
            activity.popupDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            ShopCar.NowBuyResult result = new Gson().fromJson(response.body(), ShopCar.NowBuyResult.class);
            if ("y".equals(result.status)) {
                String key = result.key;
                activity.submitCart(key);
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
