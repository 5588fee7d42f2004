/*
 * ButterKnife click binding for SearchActivity that forwards a tap to onViewClicked. The
 * debouncing base class filters rapid repeat clicks before doClick is called.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchViewClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity target;

    SearchViewClickListener(SearchActivity_ViewBinding binding, SearchActivity searchActivity) {
        this.binding = binding;
        this.target = searchActivity;
    }

    public void doClick(View v) {
        this.target.onViewClicked();
    }
}
