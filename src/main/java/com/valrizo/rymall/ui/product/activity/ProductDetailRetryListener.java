/*
 * Retry click handler that switches ProductDetailActivity's status view to loading before calling
 * loadDetail again.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class ProductDetailRetryListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailRetryListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.statusview.showLoading();
        activity.loadDetail();
    }
}
