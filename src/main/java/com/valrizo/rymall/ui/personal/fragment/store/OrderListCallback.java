/*
 * Parses each store-order page response and applies it to the paging state it shares with
 * StoreOrderUpChildFragment: page, orderList, adapter and statusview. The fragment or its
 * listeners set page before the request is sent. This callback then replaces or appends, shows the
 * empty, error or no-network view, and ends the loading state.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class OrderListCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreOrderUpChildFragment fragment;

    OrderListCallback(StoreOrderUpChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Store.StoreOrderList orderList = new Gson().fromJson(response.body(), Store.StoreOrderList.class);
            if ("y".equals(orderList.status)) {
                // Page 1 replaces the list; later pages append to it.
                if (fragment.page == 1) {
                    fragment.orderList.clear();
                    fragment.orderList = orderList.list;
                    fragment.adapter.setNewData(fragment.orderList);
                    // An empty first page shows the empty view and returns early, calling
                    // finishLoading itself because the shared call at the end is skipped.
                    if (fragment.orderList.size() == 0) {
                        fragment.finishLoading();
                        fragment.statusview.showEmpty();
                        return;
                    } else fragment.statusview.showContent();
                } else fragment.adapter.addData(orderList.list);
                // Equal current and total page numbers, for example now 2 and page 2, mean the
                // last page has arrived, so load-more stops.
                if (orderList.page.now == orderList.page.page) fragment.adapter.loadMoreEnd();
            } else {
                // A failed later page decrements page, so the next OrderUpLoadMoreListener call
                // asks for that page again. A failed first page shows the error view.
                if (fragment.page == 1) fragment.statusview.showError();
                else fragment.page--;
                ToastUtils.showShort(orderList.msg);
            }
        } catch (Exception e) {
            // Unparsable responses show the error view only on page 1, and page is not rolled
            // back.
            if (fragment.page == 1) fragment.statusview.showError();
            e.printStackTrace();
        }
        fragment.finishLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        // A network failure shows the no-network view on page 1; later pages roll page back before
        // the toast.
        if (fragment.page == 1) fragment.statusview.showNoNetwork();
        else fragment.page--;
        ToastUtils.showShort("网络请求失败");
        fragment.finishLoading();
    }
}
