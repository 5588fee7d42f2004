/*
 * Retry action for the goods-detail status view: shows the loading state first, then calls
 * loadGoodsDetail so its callback can switch to content, error or no-network.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class IntegralGoodsReloadClickListener implements android.view.View.OnClickListener {
    final IntegralGoodsDetailsActivity activity;

    IntegralGoodsReloadClickListener(IntegralGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.statusview.showLoading();
        activity.loadGoodsDetail();
    }
}
