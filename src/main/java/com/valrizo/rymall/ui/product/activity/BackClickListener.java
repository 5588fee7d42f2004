/*
 * Click listener that keeps the comment activity it was built with and sends each click to that
 * activity's back-press handling.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final MakeCommentActivity activity;

    BackClickListener(MakeCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
