/*
 * Retry action for the mall status view: resets page to 1 and shows loading before loadGoodsList,
 * so the callback treats the result as a fresh first page.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class IntegralMallReloadClickListener implements android.view.View.OnClickListener {
    final IntegralMallActivity activity;

    IntegralMallReloadClickListener(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.page = 1;
        activity.statusview.showLoading();
        activity.loadGoodsList();
    }
}
