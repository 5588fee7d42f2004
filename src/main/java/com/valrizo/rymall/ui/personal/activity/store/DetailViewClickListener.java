/*
 * A click handler created by the StoreCommentDetailActivity_ViewBinding. ButterKnife's
 * DebouncingOnClickListener drops quick repeated clicks, and doClick forwards the click to the
 * activity's onViewClicked. The stored binding is not read here.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailViewClickListener extends DebouncingOnClickListener {
    final StoreCommentDetailActivity_ViewBinding binding;
    final StoreCommentDetailActivity activity;

    DetailViewClickListener(StoreCommentDetailActivity_ViewBinding storeCommentDetailActivity_ViewBinding, StoreCommentDetailActivity storeCommentDetailActivity) {
        binding = storeCommentDetailActivity_ViewBinding;
        activity = storeCommentDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
