/*
 * Click handler for the invite-record screen that treats a tap as a back press and lets the
 * activity decide what that does.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class InviteRecordBackListener implements View.OnClickListener {
    final InviteRecordActivity activity;

    InviteRecordBackListener(InviteRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
