/*
 * Click handler that sends any click to the authority activity's onBackPressed, so the view it is
 * set on acts like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class AuthorityBackClickListener implements View.OnClickListener {
    final StoreAuthorityActivity activity;

    AuthorityBackClickListener(StoreAuthorityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
