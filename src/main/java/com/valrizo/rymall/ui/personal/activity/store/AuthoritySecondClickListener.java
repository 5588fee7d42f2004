/*
 * ButterKnife debounced click handler that passes the clicked view to
 * StoreAuthorityActivity.onViewClicked, which must branch on that view. The base class drops quick
 * repeat clicks before doClick runs.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthoritySecondClickListener extends DebouncingOnClickListener {
    final StoreAuthorityActivity_ViewBinding binding;
    final StoreAuthorityActivity activity;

    AuthoritySecondClickListener(StoreAuthorityActivity_ViewBinding binding, StoreAuthorityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
