/*
 * Click handler that hands a tap on MoneyDetailActivity's recharge control to goRecharge, which
 * decides what happens next.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class MoneyDetailRechargeClickListener implements View.OnClickListener {

    final MoneyDetailActivity activity;

    MoneyDetailRechargeClickListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goRecharge();
    }

}
