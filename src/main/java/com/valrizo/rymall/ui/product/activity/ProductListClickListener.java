/*
 * Click handler for the product list screen, built with its view binding. The ButterKnife
 * debouncing base filters rapid repeat clicks before calling doClick.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductListClickListener extends DebouncingOnClickListener {
    final ProductListActivity_ViewBinding binding;
    final ProductListActivity listActivity;

    ProductListClickListener(ProductListActivity_ViewBinding productListActivity_viewBinding, ProductListActivity productListActivity) {
        this.binding = productListActivity_viewBinding;
        this.listActivity = productListActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on so onViewClicked can tell which bound control fired.
        this.listActivity.onViewClicked(view);
    }
}
