/*
 * Calls onBackPressed on StoreDatasActivity when the bound view is clicked, which acts like the
 * system back key.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class DatasBackClickListener implements View.OnClickListener {
    final StoreDatasActivity activity;

    DatasBackClickListener(StoreDatasActivity storeDatasActivity) {
        activity = storeDatasActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
