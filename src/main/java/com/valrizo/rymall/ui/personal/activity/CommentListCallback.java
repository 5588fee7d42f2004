/*
 * Handles one page of the comment list response for CommentActivity. It parses the body with Gson
 * and then either replaces the list on page 1 or appends on later pages. It ends the load-more
 * when the last page arrives and rolls back the activity's page counter when a later page fails.
 * It shares the activity's page, commentList, adapter and statusview, and completeLoading is
 * called on every path.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class CommentListCallback extends com.lzy.okgo.callback.StringCallback {

    final CommentActivity activity;

    CommentListCallback(CommentActivity activity) {
        this.activity = activity;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Store.CommentList result = new Gson().fromJson(response.body(), Store.CommentList.class);
            if ("y".equals(result.status)) {
                // Page 1 is a fresh load: the held list is emptied and swapped for the server
                // list, so the adapter shows only this response.
                if (activity.page == 1) {
                    activity.commentList.clear();
                    activity.commentList = result.list;
                    activity.adapter.setNewData(activity.commentList);
                    // An empty first page shows the empty view and returns early, calling
                    // completeLoading here because the call at the end is skipped.
                    if (activity.commentList.size() == 0) {
                        activity.statusview.showEmpty();
                        activity.completeLoading();
                        return;
                    }
                    activity.statusview.showContent();
                } else {
                    activity.adapter.addData(result.list);
                }
                // When the current page number equals the total page count, for example now 4 of
                // page 4, the adapter is told there is nothing more to load.
                if (result.page.now == result.page.page) {
                    activity.adapter.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(result.msg);
                if (activity.page == 1) {
                    activity.statusview.showError();
                } else {
                    // A rejected later page steps the counter back by one, for example 3 to 2, so
                    // page stays at the last page that loaded.
                    activity.page--;
                }
            }
        } catch (Exception e) {
            // A parse failure only switches the status view on page 1; on later pages the loaded
            // rows stay on screen.
            if (activity.page == 1) {
                activity.statusview.showError();
            }
            e.printStackTrace();
        }
        // Reached after both the accepted and the rejected branches, ending the refresh or
        // load-more indicator.
        activity.completeLoading();
    }

    // Called when the request fails.
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // A failed first page shows the no-network view, and a failed later page rolls page back
        // by one, as in the rejected case.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        activity.completeLoading();
        if (activity.page == 1) {
            activity.statusview.showNoNetwork();
        } else {
            activity.page--;
        }
    }

}
