/*
 * Handles the checkout reply for ProductDetailActivity: a "y" status opens SubmitOrderActivity
 * with the whole parsed ShopCar.ShopCarList as the "bean" extra, and any other status toasts the
 * server message. Parse errors are logged, and network errors toast a generic failure.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.Intent;

import com.valrizo.rymall.model.ShopCar;
import com.valrizo.rymall.ui.personal.activity.SubmitOrderActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ShopCarCheckoutCallback extends com.lzy.okgo.callback.StringCallback {
    final ProductDetailActivity activity;

    ShopCarCheckoutCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            ShopCar.ShopCarList shopCarList = new Gson().fromJson(response.body(), ShopCar.ShopCarList.class);
            if ("y".equals(shopCarList.status)) {
                Intent intent = new Intent(activity, SubmitOrderActivity.class);
                // For putExtra to accept it, ShopCarList must be Serializable or Parcelable.
                intent.putExtra("bean", shopCarList);
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort(shopCarList.msg);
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
