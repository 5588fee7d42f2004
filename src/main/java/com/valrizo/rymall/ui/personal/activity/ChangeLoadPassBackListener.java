/*
 * Sends every click on its view to the activity's onBackPressed, so this button behaves like the
 * system back key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class ChangeLoadPassBackListener implements View.OnClickListener {
    final ChangeLoadPassActivity activity;

    ChangeLoadPassBackListener(ChangeLoadPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
