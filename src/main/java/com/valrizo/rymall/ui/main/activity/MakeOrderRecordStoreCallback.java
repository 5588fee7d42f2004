/*
 * Applies the store order-record response to MakeOrderRecordStoreActivity's records, storeAdapter
 * and status view, with the shared page counter deciding how. Page 1 swaps in the server list and
 * chooses the empty or content view, while later pages append. Rejections and network errors on a
 * later page decrement the counter so it can be retried. finishLoading closes the loading
 * indicators on every path through onSuccess.
 */
package com.valrizo.rymall.ui.main.activity;

import com.google.gson.Gson;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class MakeOrderRecordStoreCallback extends StringCallback {
    final MakeOrderRecordStoreActivity activity;

    MakeOrderRecordStoreCallback(MakeOrderRecordStoreActivity activity) {
        this.activity = activity;
    }

    // request succeeded
    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.MakeOrderRecordList recordList = new Gson().fromJson(response.body(), UserCenter.MakeOrderRecordList.class);
            if ("y".equals(recordList.status)) {
                // Page 1 reassigns records as well as the adapter data, so the item-click
                // listener's positions refer to this list.
                if (this.activity.page == 1) {
                    this.activity.records.clear();
                    this.activity.records = recordList.list;
                    this.activity.storeAdapter.setNewData(this.activity.records);
                    // An empty first page shows the empty view and returns. finishLoading must run
                    // here because the final call is skipped.
                    if (this.activity.records.size() == 0) {
                        this.activity.statusview.showEmpty();
                        this.activity.finishLoading();
                        return;
                    }
                    this.activity.statusview.showContent();
                } else {
                    this.activity.storeAdapter.addData(recordList.list);
                }
                // now equal to page marks the final page. For example, now 4 and page 4 tells
                // storeAdapter that nothing more remains to load.
                if (recordList.page.now == recordList.page.page) {
                    this.activity.storeAdapter.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(recordList.msg);
                if (this.activity.page == 1) {
                    this.activity.statusview.showError();
                } else {
                    this.activity.page--;
                }
            }
        } catch (Exception e) {
            // A parse failure shows the error view only on page 1 and is then logged. On later
            // pages the rows already shown remain.
            if (this.activity.page == 1) {
                this.activity.statusview.showError();
            }
            e.printStackTrace();
        }
        this.activity.finishLoading();
    }

    // request failed
    @Override
    public void onError(Response<String> response) {
        // After the superclass handler and a toast, page 1 shows the no-network view. A later page
        // steps its counter back and keeps the rows already shown.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        this.activity.finishLoading();
        if (this.activity.page == 1) {
            this.activity.statusview.showNoNetwork();
        } else {
            this.activity.page--;
        }
    }
}
