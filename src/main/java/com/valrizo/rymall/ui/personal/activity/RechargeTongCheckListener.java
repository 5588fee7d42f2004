/*
 * Keeps its watched box and checkTong opposite. Checking the watched box sets flag to 2 and clears
 * checkTong; unchecking it checks checkTong again and leaves flag unchanged.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.widget.CompoundButton;

class RechargeTongCheckListener implements CompoundButton.OnCheckedChangeListener {
    RechargePowerActivity activity;

    RechargeTongCheckListener(RechargePowerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        if (isChecked) {
            activity.flag = 2;
            activity.checkTong.setChecked(false);
        } else {
            activity.checkTong.setChecked(true);
        }
    }
}
