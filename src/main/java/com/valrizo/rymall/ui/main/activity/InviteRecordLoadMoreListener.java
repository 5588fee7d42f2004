/*
 * Load-more handler that bumps the activity's page counter before loading. The callback then sees
 * a page above 1 and appends rather than replaces.
 */
package com.valrizo.rymall.ui.main.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InviteRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final InviteRecordActivity activity;

    InviteRecordLoadMoreListener(InviteRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.activity.page = this.activity.page + 1;
        this.activity.loadInviteRecords();
    }
}
