/*
 * Maps the price toggle to "price,DESC" when checked and "price,ASC" when not. It then reloads
 * from page 1, so the results in the new order replace the current list.
 */
package com.valrizo.rymall.ui.product.activity;

import android.widget.CompoundButton;

class SearchPriceCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SearchGoodsListActivity searchActivity;

    SearchPriceCheckListener(SearchGoodsListActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            searchActivity.sort = "price,DESC";
        } else {
            searchActivity.sort = "price,ASC";
        }
        searchActivity.page = 1;
        searchActivity.loadGoods();
    }
}
