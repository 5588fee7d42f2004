/*
 * Forwards a debounced click on the view it is attached to into the fragment's onViewClicked, so
 * rapid repeated taps are filtered by the base class before reaching the fragment.
 */
package com.valrizo.rymall.ui.product.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductDrawerClickListener extends DebouncingOnClickListener {
    final ProductDrawerFragment_ViewBinding     binding;
    final ProductDrawerFragment                 fragment;

    ProductDrawerClickListener(ProductDrawerFragment_ViewBinding binding, ProductDrawerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
