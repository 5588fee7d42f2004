/*
 * Fills the store index header from a store-details response. It sets the name and fan count,
 * loads the logo with a fallback drawable, and sets the follow state. On success it also keeps the
 * qq value on the activity and shows the content. A failed status or parse error shows the error
 * state, and a network failure shows the no-network state.
 */
package com.valrizo.rymall.ui.product.activity;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class StoreIndexCallback extends StringCallback {
    final StoreIndexActivity storeActivity;

    StoreIndexCallback(StoreIndexActivity activity) {
        this.storeActivity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Store.StoreDetails details = new Gson().fromJson(response.body(), Store.StoreDetails.class);
            if ("y".equals(details.status)) {
                storeActivity.txStoreName.setText(details.store_info.company_name);
                // The fan count follows a fixed label, so 25 fans give "粉丝 25".
                storeActivity.txFansNum.setText("粉丝 " + details.store_info.fensi);
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.mr_shangjia_logo)
                        .error(R.drawable.mr_shangjia_logo);
                Glide.with(storeActivity)
                        .load(details.store_info.company_logo)
                        .apply(requestOptions)
                        .into(storeActivity.imgStoreHeader);
                // The label and the collect flag are set together, so they always agree. The value
                // 1 counts as followed, and any other value gives 0 and "关注".
                if (details.store_info.guanzhu == 1) {
                    storeActivity.txFocus.setText("已关注");
                    storeActivity.collect = 1;
                } else {
                    storeActivity.collect = 0;
                    storeActivity.txFocus.setText("关注");
                }
                // qq is stored only on the activity here and is not shown.
                storeActivity.qq = details.store_info.qq;
                storeActivity.statusview.showContent();
            } else {
                storeActivity.statusview.showError();
                ToastUtils.showShort(details.msg);
            }
        } catch (Exception e) {
            // A null store_info or other parse failure ends here, after any views set before the
            // failure have already been changed.
            storeActivity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        storeActivity.statusview.showNoNetwork();
    }
}
