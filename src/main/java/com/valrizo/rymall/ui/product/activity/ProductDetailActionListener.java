/*
 * Click listener built on DebouncedClickListener; its onSingleClick hook calls
 * ProductDetailActivity.quickBuy.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;

class ProductDetailActionListener extends DebouncedClickListener {
    final ProductDetailActivity activity;

    ProductDetailActionListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.quickBuy();
    }
}
