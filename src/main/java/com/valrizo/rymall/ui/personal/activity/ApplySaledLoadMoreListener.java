/*
 * Advances the activity's page counter and reloads when the adapter asks for more rows.
 * ApplySaledListCallback decrements the counter again if that page fails.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ApplySaledLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ApplySaledListActivity activity;

    ApplySaledLoadMoreListener(ApplySaledListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.loadReturnList();
    }
}
