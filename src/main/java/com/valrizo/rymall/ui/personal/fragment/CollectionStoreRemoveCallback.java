/*
 * Handles the reply to a request that removes one followed store. On a "y" status it drops the row
 * at the fragment's selectedPosition, redraws the list, and switches to the empty state when the
 * last row goes. Otherwise it toasts the server message, or a network-failure message on a parse
 * or transport error, and leaves the list as it was.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class CollectionStoreRemoveCallback extends NetworkLoadingCallback {
    final CollectionStoreFragment fragment;

    CollectionStoreRemoveCallback(CollectionStoreFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(result.status)) {
                fragment.storeList.remove(fragment.selectedPosition);
                fragment.adapter.notifyDataSetChanged();
                if (fragment.storeList.size() == 0) {
                    fragment.statusview.showEmpty();
                }
            } else ToastUtils.showShort(result.msg);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("网络请求失败");
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
