/*
 * Maps the search screen's hit-count toggle to "hits,DESC" when checked and "hits,ASC" when not.
 * It then resets the page to 1 before loadGoods, so the re-sorted results replace the list.
 */
package com.valrizo.rymall.ui.product.activity;

import android.widget.CompoundButton;

class SearchHitsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SearchGoodsListActivity searchActivity;

    SearchHitsCheckListener(SearchGoodsListActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            searchActivity.sort = "hits,DESC";
        } else {
            searchActivity.sort = "hits,ASC";
        }
        searchActivity.page = 1;
        searchActivity.loadGoods();
    }
}
