/*
 * Loads one comment thread into StoreCommentDetailActivity. With a "y" status, the parsed list
 * replaces activity.comments, goes to the adapter, and the status view shows content. Any other
 * status, or a parse exception, shows the error view. A network failure shows a toast and the
 * no-network view.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class CommentDetailCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreCommentDetailActivity activity;

    CommentDetailCallback(StoreCommentDetailActivity storeCommentDetailActivity) {
        activity = storeCommentDetailActivity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> gVar) {
        try {
            Store.CommentList commentList = new Gson().fromJson(gVar.body(), Store.CommentList.class);
            if ("y".equals(commentList.status)) {
                activity.comments.clear();
                // The field and the adapter now share the same parsed list object.
                activity.comments = commentList.list;
                activity.adapter.setNewData(activity.comments);
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
            }
        } catch (Exception e) {
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> gVar) {
        super.onError(gVar);
        ToastUtils.showShort("网络请求失败");
        activity.statusview.showNoNetwork();
    }
}
