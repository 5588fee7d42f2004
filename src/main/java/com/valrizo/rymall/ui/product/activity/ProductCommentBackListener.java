/*
 * Click listener that sends any click on its view to ProductCommentActivity.onBackPressed, the
 * same path as the system back key.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class ProductCommentBackListener implements View.OnClickListener {
    final ProductCommentActivity activity;

    ProductCommentBackListener(ProductCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
