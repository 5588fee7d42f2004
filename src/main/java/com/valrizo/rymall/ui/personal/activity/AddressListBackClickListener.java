/*
 * Wires a view to AddressListActivity's onBackPressed, so tapping it behaves like the system back
 * key.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class AddressListBackClickListener implements View.OnClickListener {
    final AddressListActivity activity;

    AddressListBackClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
