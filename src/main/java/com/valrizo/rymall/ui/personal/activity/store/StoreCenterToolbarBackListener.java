/*
 * Makes the toolbar's back arrow on StoreCenterActivity act like the Back key by passing the tap
 * to that screen's onBackPressed.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class StoreCenterToolbarBackListener implements View.OnClickListener {
    final StoreCenterActivity activity;

    StoreCenterToolbarBackListener(StoreCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
