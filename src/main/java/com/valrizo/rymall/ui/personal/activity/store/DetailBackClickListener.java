/*
 * Calls onBackPressed on StoreCommentDetailActivity when the bound view is clicked, which acts
 * like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {
    final StoreCommentDetailActivity activity;

    DetailBackClickListener(StoreCommentDetailActivity storeCommentDetailActivity) {
        activity = storeCommentDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
