package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

/**
 * The toolbar's back arrow acts like the Back key.
 */
class ApplySaledListBackClickListener implements View.OnClickListener {
    final ApplySaledListActivity activity;

    ApplySaledListBackClickListener(ApplySaledListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
