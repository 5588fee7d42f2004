package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

/**
 * The toolbar's back arrow acts like the Back key.
 */
class ApplySaledBackClickListener implements View.OnClickListener {
    final ApplySaledActivity activity;

    ApplySaledBackClickListener(ApplySaledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
