/*
 * Passes the map activity's navigation app names to showChoiceDialog as a String array, in their
 * list order.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class StoreMapSubmitClickListener implements View.OnClickListener {
    final StoreMapActivity mapActivity;

    StoreMapSubmitClickListener(StoreMapActivity activity) {
        this.mapActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // A presized array lets toArray fill it in place.
        String[] allApps = new String[mapActivity.navigationApps.size()];
        allApps = mapActivity.navigationApps.toArray(allApps);
        mapActivity.showChoiceDialog(allApps);
    }
}
