/*
 * Click listener that forwards every click to StoreHelpCenterActivity's onBackPressed().
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class HelpCenterBackListener implements View.OnClickListener {
    final  StoreHelpCenterActivity activity;

    HelpCenterBackListener(  StoreHelpCenterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
