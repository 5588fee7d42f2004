/*
 * Click listener that sends any click on its view to ProductDetailActivity.onBackPressed, the same
 * path as the system back key.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class ProductDetailBackListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailBackListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
