/*
 * Sorts the mall list by price, descending when checked and ascending when unchecked, then resets
 * page to 1 so the product callback replaces the list rather than appending.
 */
package com.valrizo.rymall.ui.main.activity;

import android.widget.CompoundButton;

class IntegralMallPriceSortListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final IntegralMallActivity activity;

    IntegralMallPriceSortListener(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.sort = "price,DESC";
        } else {
            activity.sort = "price,ASC";
        }
        activity.page = 1;
        activity.loadGoodsList();
    }
}
