/*
 * Sorts the mall list by hits, descending when checked and ascending when unchecked, then resets
 * page to 1 so the product callback replaces the list instead of appending.
 */
package com.valrizo.rymall.ui.main.activity;

import android.widget.CompoundButton;

class IntegralMallHitsSortListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final IntegralMallActivity activity;

    IntegralMallHitsSortListener(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.sort = "hits,DESC";
        } else {
            activity.sort = "hits,ASC";
        }
        activity.page = 1;
        activity.loadGoodsList();
    }
}
