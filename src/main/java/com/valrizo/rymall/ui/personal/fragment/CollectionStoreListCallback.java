/*
 * Handles the reply to a followed-store list request. A "y" status replaces the fragment's
 * storeList, hands it to the adapter and shows the empty or content state. Any other status, or a
 * body that fails to parse, shows the error state. A transport failure shows the no-network state.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class CollectionStoreListCallback extends com.lzy.okgo.callback.StringCallback {
    final CollectionStoreFragment fragment;

    CollectionStoreListCallback(CollectionStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.CollectStore result = new Gson().fromJson(response.body(), UserCenter.CollectStore.class);
            if ("y".equals(result.status)) {
                fragment.storeList.clear();
                fragment.storeList = result.list;
                fragment.adapter.setNewData(fragment.storeList);

                if (fragment.storeList.size() == 0) fragment.statusview.showEmpty();
                else fragment.statusview.showContent();
            } else {
                ToastUtils.showShort(result.msg);
                fragment.statusview.showError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.statusview.showError();
        }
        // Runs after every success path, the error branches included, so an open pull-to-refresh
        // is closed whenever a reply arrives; onError does the same.
        if (fragment.ptrFrame.isRefreshing()) fragment.ptrFrame.refreshComplete();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        fragment.statusview.showNoNetwork();
        if (fragment.ptrFrame.isRefreshing()) fragment.ptrFrame.refreshComplete();
    }
}
