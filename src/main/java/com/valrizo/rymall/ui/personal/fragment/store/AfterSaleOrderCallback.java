/*
 * Parses each after-sale page response and applies it to the paging state it shares with
 * StoreOrderUpAfterSaledFragment: page, afterSaleList, afterSaleAdapter and statusview. The
 * fragment sets page before sending the request. This callback then decides whether to replace or
 * append, shows the empty, error or no-network view, and ends the loading state.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import com.valrizo.rymall.model.Order;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class AfterSaleOrderCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreOrderUpAfterSaledFragment fragment;

    AfterSaleOrderCallback(StoreOrderUpAfterSaledFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Order.AfterSaleList result = new Gson().fromJson(response.body(), Order.AfterSaleList.class);
            if ("y".equals(result.status)) {
                // Page 1 replaces the list; later pages append to it.
                if (fragment.page == 1) {
                    fragment.afterSaleList.clear();
                    fragment.afterSaleList = result.list;
                    fragment.afterSaleAdapter.setNewData(fragment.afterSaleList);
                    // An empty first page shows the empty view and returns early. It calls
                    // finishLoading itself because the shared call at the end is skipped.
                    if (fragment.afterSaleList.size() == 0) {
                        fragment.finishLoading();
                        fragment.statusview.showEmpty();
                        return;
                    } else fragment.statusview.showContent();
                } else fragment.afterSaleAdapter.addData(result.list);
                // When the current page number equals the total page count, for example now 3 and
                // page 3, the adapter is told there is nothing more to load.
                if (result.page.now == result.page.page) fragment.afterSaleAdapter.loadMoreEnd();
            } else {
                // A failed first page shows the error view. A failed later page decrements page,
                // so the next load-more asks for the same page again.
                if (fragment.page == 1) fragment.statusview.showError();
                else fragment.page--;
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // A response that can't be parsed shows the error view only on page 1, and the page
            // counter is left as it was.
            if (fragment.page == 1) fragment.statusview.showError();
            e.printStackTrace();
        }
        fragment.finishLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        // A network failure shows the no-network view on page 1; on later pages it rolls page back
        // as above.
        if (fragment.page == 1) fragment.statusview.showNoNetwork();
        else fragment.page--;
        ToastUtils.showShort("网络请求失败");
        fragment.finishLoading();
    }
}
