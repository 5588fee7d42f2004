/*
 * Turns the invite-record response into list rows, paging state and status-view changes on
 * InviteRecordActivity. Page 1 replaces the list and picks the empty or content view, while later
 * pages append to the adapter. A rejected status on a later page steps the shared page counter
 * back, so the next load-more asks for that page again. In onSuccess, every branch ends by
 * stopping the refresh and load-more indicators.
 */
package com.valrizo.rymall.ui.main.activity;

import com.google.gson.Gson;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class InviteRecordCallback extends StringCallback {
    final InviteRecordActivity activity;

    InviteRecordCallback(InviteRecordActivity activity) {
        this.activity = activity;
    }

    // request succeeded
    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.InviteRecordList inviteRecordList = new Gson().fromJson(response.body(), UserCenter.InviteRecordList.class);
            // The server marks success with status "y". Any other value is treated as a rejection,
            // with msg shown to the user.
            if ("y".equals(inviteRecordList.status)) {
                if (this.activity.page == 1) {
                    this.activity.inviteRecords.clear();
                    this.activity.inviteRecords = inviteRecordList.list;
                    this.activity.adapter.setNewData(this.activity.inviteRecords);
                    // An empty first page shows the empty view and returns early. That early
                    // return is why finishRefreshAndLoad is also called here: the call at the end
                    // of the method is skipped.
                    if (this.activity.inviteRecords.size() == 0) {
                        this.activity.statusview.showEmpty();
                        this.activity.finishRefreshAndLoad();
                        return;
                    }
                    this.activity.statusview.showContent();
                } else {
                    this.activity.adapter.addData(inviteRecordList.list);
                }
                // The server reports the current page (now) and the last page (page). For example,
                // now 3 with page 3 tells the adapter that no more data remains.
                if (inviteRecordList.page.now == inviteRecordList.page.page) {
                    this.activity.adapter.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(inviteRecordList.msg);
                if (this.activity.page == 1) {
                    this.activity.statusview.showError();
                } else {
                    // Undoing the increment made by the load-more listener keeps the counter on
                    // the last page that actually loaded.
                    this.activity.page--;
                }
            }
        } catch (Exception e) {
            // Any exception ends up here, including one from a null list when size() is called.
            // Only page 1 switches to the error view.
            if (this.activity.page == 1) {
                this.activity.statusview.showError();
            }
            e.printStackTrace();
        }
        this.activity.finishRefreshAndLoad();
    }

    // request failed
    @Override
    public void onError(Response<String> response) {
        // The superclass runs first, then the toast. A failed later page keeps the rows already
        // shown and steps the page back; only page 1 switches to the no-network view.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        this.activity.finishRefreshAndLoad();
        if (this.activity.page == 1) {
            this.activity.statusview.showNoNetwork();
        } else {
            this.activity.page--;
        }
    }
}
