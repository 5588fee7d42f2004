/*
 * Parses one page of the after-sale list from the server and merges it into
 * ApplySaledListActivity's list, adapter and status view. Page 1 replaces the data and picks the
 * empty or content view, while later pages are appended. On a non-"y" status or a network error,
 * page 1 shows an error or no-network view, and later pages undo the increment made by the
 * load-more listener, so the next attempt asks for the same page again.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.Order;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ApplySaledListCallback extends StringCallback {
    final ApplySaledListActivity activity;

    ApplySaledListCallback(ApplySaledListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Order.AfterSaleList result = new Gson().fromJson(response.body(), Order.AfterSaleList.class);
            if ("y".equals(result.status)) {
                // Page 1 means a fresh load or refresh, so the old rows are dropped instead of
                // appended to.
                if (activity.page == 1) {
                    activity.returnList.clear();
                    activity.returnList = result.list;
                    activity.adapter.setNewData(activity.returnList);
                    if (activity.returnList.size() == 0) {
                        activity.statusview.showEmpty();
                        // The empty case returns early, so finishRefresh is called here as well as
                        // at the end.
                        activity.finishRefresh();
                        return;
                    } else {
                        activity.statusview.showContent();
                    }
                } else {
                    activity.adapter.addData(result.list);
                }
                // When the current page equals the total page count, for example now 3 of page 3,
                // the adapter is told that no more pages exist.
                if (result.page.now == result.page.page) {
                    activity.adapter.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(result.msg);
                if (activity.page == 1) {
                    activity.statusview.showError();
                } else {
                    activity.page--;
                }
            }
        } catch (Exception e) {
            // A parse failure changes the view only on page 1, and unlike a bad status it leaves
            // the page counter as it is.
            if (activity.page == 1) {
                activity.statusview.showError();
            }
            e.printStackTrace();
        }
        activity.finishRefresh();
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        activity.finishRefresh();
        if (activity.page == 1) {
            activity.statusview.showNoNetwork();
        } else {
            activity.page--;
        }
    }
}
