/*
 * Retry click handler that switches ProductListActivity's status view to loading before calling
 * loadCategories again.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class ProductListRetryListener implements View.OnClickListener {
    final ProductListActivity activity;

    ProductListRetryListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.statusview.showLoading();
        activity.loadCategories();
    }
}
