/*
 * Retry for the address list: switches the activity's status view to loading, then calls
 * loadAddressList on the same activity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

/**
 * The address list's retry: loading again.
 */
class RetryClickListener implements View.OnClickListener {
    final AddressListActivity activity;

    RetryClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.statusview.showLoading();
        activity.loadAddressList();
    }
}
