/*
 * Shows the category popup below LayLine; until IntegralMallSortCallback has built sortPopup the
 * field is null and the click does nothing.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class IntegralMallSortPopupClickListener implements android.view.View.OnClickListener {
    final IntegralMallActivity activity;

    IntegralMallSortPopupClickListener(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.sortPopup != null) {
            activity.sortPopup.showAsDropDown(activity.LayLine);
        }
    }
}
