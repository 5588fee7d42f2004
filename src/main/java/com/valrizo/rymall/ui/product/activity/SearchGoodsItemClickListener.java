/*
 * Opens the product detail screen for a tapped search result. The product id is passed as the
 * "goods_id" extra.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class SearchGoodsItemClickListener extends OnItemClickListener {
    final SearchGoodsListActivity searchActivity;

    SearchGoodsItemClickListener(SearchGoodsListActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(searchActivity, ProductDetailActivity.class);
        // The product is found by position in the activity's products list, not through the
        // adapter argument, so that list must line up with the rows on screen.
        intent.putExtra("goods_id", searchActivity.products.get(position).id);
        searchActivity.startActivity(intent);
    }
}
