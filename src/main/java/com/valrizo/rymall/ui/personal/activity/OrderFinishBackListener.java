/*
 * A plain, non-debounced click listener that runs OrderFinishActivity.onBackPressed on each click,
 * as the Back key would.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class OrderFinishBackListener implements View.OnClickListener {
    OrderFinishActivity target;

    OrderFinishBackListener(OrderFinishActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onBackPressed();
    }
}
