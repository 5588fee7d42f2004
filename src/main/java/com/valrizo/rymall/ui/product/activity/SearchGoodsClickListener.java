/*
 * Debounced click handler for the search screen, built with its view binding. Unlike the product
 * list handlers, doClick calls the activity's onViewClicked with no argument, so the clicked view
 * is not passed on.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsClickListener extends DebouncingOnClickListener {
    final SearchGoodsListActivity_ViewBinding binding;
    final SearchGoodsListActivity searchActivity;

    SearchGoodsClickListener(SearchGoodsListActivity_ViewBinding searchGoodsListActivity_viewBinding, SearchGoodsListActivity searchGoodsListActivity) {
        this.binding = searchGoodsListActivity_viewBinding;
        this.searchActivity = searchGoodsListActivity;
    }

    @Override
    public void doClick(View view) {
        this.searchActivity.onViewClicked();
    }
}
