/*
 * Retry handler: shows the loading state again, then asks VipUpdateActivity to reload its upgrade
 * info.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class VipUpdateRefreshClickListener implements View.OnClickListener {
    final VipUpdateActivity activity;

    VipUpdateRefreshClickListener(VipUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before the request so the error or no-network view does not stay up while waiting.
        activity.statusview.showLoading();
        activity.loadUpgradeInfo();
    }
}
