/*
 * Keeps its watched box and checkYin opposite. Checking the watched box clears checkYin and sets
 * flag to 1; unchecking it re-checks checkYin and leaves flag as it was.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.widget.CompoundButton;

class RechargeYinCheckListener implements CompoundButton.OnCheckedChangeListener {
    RechargePowerActivity activity;

    RechargeYinCheckListener(RechargePowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        if (isChecked) {
            activity.checkYin.setChecked(false);
            activity.flag = 1;
        } else {
            activity.checkYin.setChecked(true);
        }
    }
}
