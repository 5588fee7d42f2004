/*
 * Click handler that sends any tap on its view to the exchange activity's back-press handling, so
 * that screen decides how to leave.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class IntegralExchangeBackListener implements View.OnClickListener {
    final IntegralExchangeActivity activity;

    IntegralExchangeBackListener(IntegralExchangeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
