/*
 * Click handler for the store order-record screen that treats a tap as a back press on that
 * activity.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class MakeOrderRecordStoreBackListener implements View.OnClickListener {
    final MakeOrderRecordStoreActivity activity;

    MakeOrderRecordStoreBackListener(MakeOrderRecordStoreActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
