/*
 * Handles the store-status response for MyFragment. It parses the body with Gson, keeps the result
 * on the fragment, and routes the user by store_status. Status 0 opens StoreAuthorityActivity.
 * Statuses 1 and 2 show the fragment's selection dialog with different messages. Any other value
 * opens StoreCenterActivity.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;

import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.store.StoreAuthorityActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreCenterActivity;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

//获取商家状态
class MyStoreStatusCallback extends com.lzy.okgo.callback.StringCallback {

    final MyFragment fragment;

    MyStoreStatusCallback(MyFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            String json = response.body();
            // The parsed object is stored on the fragment rather than in a local, so it stays
            // available to the fragment after this callback returns.
            fragment.storeStatus = new Gson().fromJson(json, UserCenter.StoreStatus.class);
            // Putting the literal first means a null status goes to the else branch instead of
            // throwing.
            if ("y".equals(fragment.storeStatus.status)) {
                if (fragment.storeStatus.store_status == 0) {
                    Intent intent = new Intent(fragment.context, StoreAuthorityActivity.class);
                    intent.putExtra("status", 1);
                    fragment.startActivity(intent);
                } else if (fragment.storeStatus.store_status == 1) {
                    fragment.selectionDialog.show("2", "小编正在加班为您审核ing\n请您耐心等待");
                } else if (fragment.storeStatus.store_status == 2) {
                    fragment.selectionDialog.show("0", "抱歉，您的资料未审核通过");
                } else {
                    Intent intent = new Intent(fragment.context, StoreCenterActivity.class);
                    fragment.startActivity(intent);
                }
                // Runs only when status is "y", after whichever of the four branches was taken,
                // and cancels every pending OkGo request tagged "renzheng".
                OkGo.getInstance().cancelTag("renzheng");
            } else {
                ToastUtils.showShort(fragment.storeStatus.msg);
            }

        } catch (Exception e) {
            // Parse failures and null fields are only logged here, so the user sees no message for
            // them.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
