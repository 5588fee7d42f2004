/*
 * The retry button on the followed-store status view shows the loading state, then reloads the
 * list.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

class CollectionStoreRetryListener implements View.OnClickListener {
    final CollectionStoreFragment fragment;

    CollectionStoreRetryListener(CollectionStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.statusview.showLoading();
        fragment.loadData();
    }
}
