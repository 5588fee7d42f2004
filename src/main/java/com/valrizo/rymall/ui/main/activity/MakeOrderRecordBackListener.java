/*
 * Click handler for the personal order-record screen that forwards a tap to the activity's
 * back-press handling.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class MakeOrderRecordBackListener implements View.OnClickListener {
    final MakeOrderRecordPersonActivity activity;

    MakeOrderRecordBackListener(MakeOrderRecordPersonActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
