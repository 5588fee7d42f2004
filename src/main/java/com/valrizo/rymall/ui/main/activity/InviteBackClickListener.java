/*
 * Makes a view act as the back key for InviteActivity by calling its onBackPressed.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class InviteBackClickListener implements android.view.View.OnClickListener {
    final InviteActivity activity;

    InviteBackClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
