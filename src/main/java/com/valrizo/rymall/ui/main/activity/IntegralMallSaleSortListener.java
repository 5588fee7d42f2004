/*
 * Sorts the mall list by sales, descending when checked and ascending when unchecked, then resets
 * page to 1 so the product callback replaces the list instead of appending.
 */
package com.valrizo.rymall.ui.main.activity;

import android.widget.CompoundButton;

class IntegralMallSaleSortListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final IntegralMallActivity activity;

    IntegralMallSaleSortListener(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.sort = "Sale,DESC";
        } else {
            activity.sort = "sale,ASC";
        }
        activity.page = 1;
        activity.loadGoodsList();
    }
}
