/*
 * Handles the reply to a saved-goods list request. A "y" status replaces the fragment's goodsList,
 * hands it to the adapter and shows the empty or content state. Any other status, or a body that
 * fails to parse, shows the error state. A transport failure shows the no-network state.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class CollectionGoodsListCallback extends com.lzy.okgo.callback.StringCallback {
    final CollectionGoodsFragment fragment;

    CollectionGoodsListCallback(CollectionGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.CollectGoods result = new Gson().fromJson(response.body(), UserCenter.CollectGoods.class);
            if ("y".equals(result.status)) {
                fragment.goodsList.clear();
                fragment.goodsList = result.list;
                fragment.adapter.setNewData(fragment.goodsList);

                if (fragment.goodsList.size() == 0) fragment.statusview.showEmpty();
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
