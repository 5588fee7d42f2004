/*
 * Handles one page of an order list reply. Page 1 replaces orders and picks the empty or content
 * state, and later pages are appended. A non-"y" status shows the error state on page 1, or steps
 * page back on later pages. A transport error does the same with the no-network state, and
 * finishRefresh runs on every path.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.valrizo.rymall.model.Order;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class OrderListCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderUpChildFragment fragment;

    OrderListCallback(OrderUpChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Gson parser = new Gson();
            Order.OrderList orderList = parser.fromJson(response.body(), Order.OrderList.class);
            if ("y".equals(orderList.status)) {
                if (fragment.page == 1) {
                    fragment.orders.clear();
                    fragment.orders = orderList.list;
                    fragment.adapter.setNewData(fragment.orders);
                    if (fragment.orders.size() == 0) {
                        // Called here because the early return skips the finishRefresh at the end
                        // of the method.
                        fragment.finishRefresh();
                        fragment.statusview.showEmpty();
                        return;
                    } else fragment.statusview.showContent();
                } else fragment.adapter.addData(orderList.list);
                // With page.page 4, the reply for page 4 carries now 4, which stops further
                // load-more requests.
                if (orderList.page.now == orderList.page.page) fragment.adapter.loadMoreEnd();
            } else {
                if (fragment.page == 1) fragment.statusview.showError();
                else fragment.page--;
                ToastUtils.showShort(orderList.msg);
            }
        } catch (Exception e) {
            if (fragment.page == 1) fragment.statusview.showError();
            e.printStackTrace();
        }
        fragment.finishRefresh();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        if (fragment.page == 1) fragment.statusview.showNoNetwork();
        else fragment.page--;
        ToastUtils.showShort("网络请求失败");
        fragment.finishRefresh();
    }
}
