/*
 * Load-more handler for the store order-record list. It raises the page counter before
 * loadRecords, so the callback treats the result as a page to append.
 */
package com.valrizo.rymall.ui.main.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MakeOrderRecordStoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MakeOrderRecordStoreActivity activity;

    MakeOrderRecordStoreLoadMoreListener(MakeOrderRecordStoreActivity activity) {
        this.activity = activity;
    }

    public void onLoadMoreRequested() {
        this.activity.page = this.activity.page + 1;
        this.activity.loadRecords();
    }
}
