/*
 * Gives VipUpdateActivity a view that runs onBackPressed on each click, like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class VipUpdateBackClickListener implements View.OnClickListener {
    final VipUpdateActivity activity;

    VipUpdateBackClickListener(VipUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
