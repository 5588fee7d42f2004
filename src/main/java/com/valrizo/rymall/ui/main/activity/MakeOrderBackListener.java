/*
 * Click handler that turns a tap on the order-progress screen's view into a back press on that
 * activity.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class MakeOrderBackListener implements View.OnClickListener {
    final MakeOrderProgressActivity activity;

    MakeOrderBackListener(MakeOrderProgressActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
