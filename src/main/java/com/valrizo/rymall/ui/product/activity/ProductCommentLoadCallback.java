package com.valrizo.rymall.ui.product.activity;

import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ProductCommentLoadCallback extends com.lzy.okgo.callback.StringCallback {
    final ProductCommentActivity activity;

    ProductCommentLoadCallback(ProductCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Store.CommentList commentList = new Gson().fromJson(response.body(), Store.CommentList.class);
            if ("y".equals(commentList.status)) {
                // Page 1 replaces the list and chooses between the empty and content views. Later
                // pages are only appended.
                if (activity.page == 1) {
                    activity.comments.clear();
                    activity.comments = commentList.list;
                    activity.commentAdapter.setNewData(activity.comments);
                    if (activity.comments.size() == 0) {
                        activity.statusview.showEmpty();
                        return;
                    } else {
                        activity.statusview.showContent();
                    }
                } else {
                    activity.commentAdapter.addData(commentList.list);
                }
                // Paging stops when the current page equals the page count. For example, now 3
                // with page 3 ends loading more.
                if (commentList.page.now == commentList.page.page) {
                    activity.commentAdapter.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(commentList.msg);
                // The error view replaces the list only on the first page. On later pages the
                // loaded items stay, a toast reports the problem and the page steps back.
                if (activity.page == 1) {
                    activity.statusview.showError();
                } else {
                    activity.page--;
                }
            }
        } catch (Exception e) {
            if (activity.page == 1) {
                activity.statusview.showError();
            }
            e.printStackTrace();
        }
        // Ends the refresh indicator after a non-"y" status or a parse error as well as after
        // success.
        activity.refreshComplete();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        activity.refreshComplete();
        // A failed request on page 1 shows the no-network view. Later pages keep their items
        // and step the page back.
        if (activity.page == 1) {
            activity.statusview.showNoNetwork();
        } else {
            activity.page--;
        }
    }
}
