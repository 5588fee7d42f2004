/*
 * Click handler that forwards a tap on the web screen's view to the activity's back-press
 * handling.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class WebBackListener implements View.OnClickListener {
    final WebActivity activity;

    WebBackListener(WebActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
