/*
 * Makes a view behave like the back key for IntegralMallActivity by calling its onBackPressed.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class IntegralMallBackClickListener implements android.view.View.OnClickListener {
    final IntegralMallActivity activity;

    IntegralMallBackClickListener(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
