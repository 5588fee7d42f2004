/*
 * Handles one page of StoreCommentActivity's comment list, using the activity's page field to tell
 * a first load from a load-more. Page 1 replaces comments and the adapter data. Later pages are
 * appended with addData. When the server's now equals its page count, the load-more footer is
 * ended. Apart from the empty first page, every path ends by calling stopRefreshAndLoading.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class CommentListCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreCommentActivity activity;

    CommentListCallback(StoreCommentActivity storeCommentActivity) {
        activity = storeCommentActivity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> gVar) {
        try {
            Store.CommentList commentList = new Gson().fromJson(gVar.body(), Store.CommentList.class);
            if ("y".equals(commentList.status)) {
                // page == 1 means a first load or a refresh, so the data is replaced rather than
                // appended.
                if (activity.page == 1) {
                    activity.comments.clear();
                    activity.comments = commentList.list;
                    activity.adapter.setNewData(activity.comments);
                    // An empty first page shows the empty state, stops refreshing and returns.
                    if (activity.comments.size() == 0) {
                        activity.statusview.showEmpty();
                        activity.stopRefreshAndLoading();
                        return;
                    }
                    activity.statusview.showContent();
                } else {
                    activity.adapter.addData(commentList.list);
                }
                // For example, with page.now 3 and page.page 3 the last page has arrived, so
                // loadMoreEnd stops further load-more triggers.
                if (commentList.page.now == commentList.page.page) {
                    activity.adapter.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(commentList.msg);
                // Failures after page 1 keep the rows that are already loaded and step the page back.
                if (activity.page == 1) {
                    activity.statusview.showError();
                } else {
                    activity.page--;
                }
            }
        } catch (Exception e) {
            // A parse failure on a later page keeps the rows already shown and leaves page
            // unchanged.
            if (activity.page == 1) {
                activity.statusview.showError();
            }
            e.printStackTrace();
        }
        // This is reached after both the success branch and the status-failure branch, and after a
        // caught exception.
        activity.stopRefreshAndLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> gVar) {
        super.onError(gVar);
        ToastUtils.showShort("网络请求失败");
        activity.stopRefreshAndLoading();
        // A failed later page decrements page, so the counter again names the last page that
        // loaded. For example, if page 4 fails, the counter goes back to 3.
        if (activity.page == 1) {
            activity.statusview.showNoNetwork();
        } else {
            activity.page--;
        }
    }
}
