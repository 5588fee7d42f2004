/*
 * A plain click listener, with no debouncing, that calls PayWayActivity.onBackPressed on each
 * click.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class PayWayBackListener implements View.OnClickListener {
    PayWayActivity target;

    PayWayBackListener(PayWayActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onBackPressed();
    }
}
