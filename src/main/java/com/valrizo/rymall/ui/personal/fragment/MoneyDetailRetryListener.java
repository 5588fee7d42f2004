/*
 * Retry from the status view shows the loading state and reloads from page 1, so the reply
 * replaces the rows.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

class MoneyDetailRetryListener implements View.OnClickListener {
    final MoneyDetailFragment fragment;

    MoneyDetailRetryListener(MoneyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.statusview.showLoading();
        fragment.page = 1;
        fragment.loadData();
    }
}
