/*
 * A second debounced click handler for the product list screen. It behaves like
 * ProductListClickListener and routes the clicked view to the same onViewClicked.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductListSecondClickListener extends DebouncingOnClickListener {
    final ProductListActivity_ViewBinding binding;
    final ProductListActivity listActivity;

    ProductListSecondClickListener(ProductListActivity_ViewBinding productListActivity_viewBinding, ProductListActivity productListActivity) {
        this.binding = productListActivity_viewBinding;
        this.listActivity = productListActivity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked gets the view because it serves more than one control.
        this.listActivity.onViewClicked(view);
    }
}
