/*
 * Handles the follow-store request for the store index activity. A success status sets the
 * activity's collect flag to 1 and changes the focus label to "已关注", and any other status shows
 * the server message.
 */
package com.valrizo.rymall.ui.product.activity;

import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class StoreFocusCallback extends StringCallback {
    final StoreIndexActivity storeActivity;

    StoreFocusCallback(StoreIndexActivity activity) {
        this.storeActivity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                storeActivity.collect = 1;
                storeActivity.txFocus.setText("已关注");
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // A parse error is only logged, so collect and the label keep their previous values.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // A network failure only shows a toast, and the follow state is left as it was.
        ToastUtils.showShort("网络请求失败");
    }
}
