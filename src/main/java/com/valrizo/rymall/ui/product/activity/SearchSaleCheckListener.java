/*
 * Maps the sale toggle to "Sale,DESC" when checked and "sale,ASC" when not. It sets the page back
 * to 1 and reloads, so the first page in the new order replaces the list.
 */
package com.valrizo.rymall.ui.product.activity;

import android.widget.CompoundButton;

class SearchSaleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SearchGoodsListActivity searchActivity;

    SearchSaleCheckListener(SearchGoodsListActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            searchActivity.sort = "Sale,DESC";
        } else {
            searchActivity.sort = "sale,ASC";
        }
        searchActivity.page = 1;
        searchActivity.loadGoods();
    }
}
