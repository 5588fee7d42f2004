/*
 * Makes a view act as the back key for AddressEditActivity: each click calls the activity's
 * onBackPressed, with no extra checks.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class AddressEditBackClickListener implements View.OnClickListener {
    final AddressEditActivity activity;

    AddressEditBackClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
