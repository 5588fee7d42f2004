/*
 * A plain click listener, not debounced, that calls RechargePowerActivity.onBackPressed for each
 * click.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class RechargePowerBackListener implements View.OnClickListener {
    RechargePowerActivity activity;

    RechargePowerBackListener(RechargePowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
