/*
 * A plain, non-debounced click listener that calls RechargeActivity.onBackPressed on every click.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class RechargeBackListener implements View.OnClickListener {
    RechargeActivity target;

    RechargeBackListener(RechargeActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onBackPressed();
    }
}
