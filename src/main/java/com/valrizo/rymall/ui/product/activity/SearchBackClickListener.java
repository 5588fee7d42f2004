/*
 * Closes the search screen by running the activity's normal back handling when its view is
 * clicked.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {
    final SearchGoodsListActivity searchActivity;

    SearchBackClickListener(SearchGoodsListActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onClick(View v) {
        searchActivity.onBackPressed();
    }
}
