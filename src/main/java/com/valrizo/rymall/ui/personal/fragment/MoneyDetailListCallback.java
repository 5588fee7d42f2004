/*
 * Handles one page of the paged money-detail log. Page 1 replaces moneyList and picks the empty or
 * content state, and later pages are appended to the adapter. A failure on page 1 shows the error
 * or no-network state. On a later page it steps page back by one, so the next load-more asks for
 * the same page again.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class MoneyDetailListCallback extends com.lzy.okgo.callback.StringCallback {
    final MoneyDetailFragment fragment;

    MoneyDetailListCallback(MoneyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.AccountLogList result = new Gson().fromJson(response.body(), UserCenter.AccountLogList.class);
            if ("y".equals(result.status)) {
                if (fragment.page == 1) {
                    fragment.moneyList.clear();
                    fragment.moneyList = result.list;

                    fragment.adapter.setNewData(fragment.moneyList);
                    if (result.list.size() == 0) {
                        fragment.statusview.showEmpty();
                        fragment.completeLoading();
                        // The empty first page completes loading and returns early, so the paging
                        // check below is skipped.
                        return;
                    } else {
                        fragment.statusview.showContent();
                    }
                } else fragment.adapter.addData(result.list);
                // Paging ends when the current page equals the page count: with page.page 3, the
                // reply for page 3 carries now 3 and stops load-more, while pages 1 and 2 leave it
                // open.
                if (result.page.now == result.page.page) fragment.adapter.loadMoreEnd();
            } else {
                // A failed later page keeps the shown rows, toasts and steps the page back.
                if (fragment.page == 1) {
                    fragment.statusview.showError();
                } else {
                    fragment.page--;
                }
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            if (fragment.page == 1) fragment.statusview.showError();
            else {
                fragment.page--;
                ToastUtils.showShort("网络请求失败");
            }
        }
        fragment.completeLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        fragment.completeLoading();
        if (fragment.page == 1) fragment.statusview.showNoNetwork();
        else fragment.page--;
        ToastUtils.showShort("网络请求失败");
    }
}
