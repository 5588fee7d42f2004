/*
 * Handles the server reply to an add-to-favourites request for ProductDetailActivity. On a "y"
 * status it sets the activity's collect flag to 1 and puts the filled favourite icon on top of the
 * favourite text view; any other status toasts the server message. Parse failures are only logged,
 * and a failed request shows a generic network-failure toast.
 */
package com.valrizo.rymall.ui.product.activity;

import android.graphics.drawable.Drawable;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class AddCollectCallback extends com.lzy.okgo.callback.StringCallback {
    final ProductDetailActivity activity;

    AddCollectCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                ToastUtils.showShort("收藏成功");
                // This is the same field CancelCollectCallback sets to 0, so the flag and the icon
                // below must change together.
                activity.collect = 1;
                Drawable drawable = activity.getResources().getDrawable(R.drawable.shoucang_yi);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.tvGoodsDetailsCollect.setCompoundDrawables(null, drawable, null, null);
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
