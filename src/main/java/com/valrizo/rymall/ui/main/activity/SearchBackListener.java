/*
 * Click handler that treats a tap on the search screen's view as a back press.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

class SearchBackListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchBackListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
