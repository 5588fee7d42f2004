/*
 * Dialog button handler for StoreMapActivity whose click does nothing except dismiss the dialog.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final StoreMapActivity activity;

    DismissListener(StoreMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
