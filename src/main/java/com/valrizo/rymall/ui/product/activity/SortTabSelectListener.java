/*
 * Keeps the product list's tabs and pager at the same position when a tab is selected. It reaches
 * the activity through the SortListCallback that created it, and reselecting a tab does nothing.
 */
package com.valrizo.rymall.ui.product.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class SortTabSelectListener implements OnTabSelectListener {
    final SortListCallback sortCallback;

    SortTabSelectListener(SortListCallback callback) {
        this.sortCallback = callback;
    }

    @Override
    public void onTabSelect(int position) {
        sortCallback.listActivity.tabLayout.setCurrentTab(position);
        sortCallback.listActivity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
