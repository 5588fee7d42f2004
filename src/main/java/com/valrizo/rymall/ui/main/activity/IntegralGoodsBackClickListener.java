/*
 * Makes a toolbar-style view act as the back key for IntegralGoodsDetailsActivity by calling its
 * onBackPressed, so the system back path runs.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class IntegralGoodsBackClickListener implements android.view.View.OnClickListener {
    final IntegralGoodsDetailsActivity activity;

    IntegralGoodsBackClickListener(IntegralGoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
