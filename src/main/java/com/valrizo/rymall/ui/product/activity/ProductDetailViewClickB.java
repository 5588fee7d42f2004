/*
 * Butter Knife DebouncingOnClickListener whose doClick, reached only for clicks the debouncer
 * accepts, hands the clicked View to ProductDetailActivity.onViewClicked; the ViewBinding is
 * stored beside the activity.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductDetailViewClickB extends DebouncingOnClickListener {
    final ProductDetailActivity_ViewBinding binding;
    final ProductDetailActivity activity;

    ProductDetailViewClickB(ProductDetailActivity_ViewBinding binding, ProductDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
