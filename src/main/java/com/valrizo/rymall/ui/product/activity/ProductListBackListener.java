/*
 * Click listener that sends any click on its view to ProductListActivity.onBackPressed, the same
 * path as the system back key.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class ProductListBackListener implements View.OnClickListener {
    final ProductListActivity activity;

    ProductListBackListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
