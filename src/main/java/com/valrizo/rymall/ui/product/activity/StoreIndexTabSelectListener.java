/*
 * Keeps the store index tabs and pager at the same position when a tab is selected. Reselecting a
 * tab does nothing, so the current page is kept.
 */
package com.valrizo.rymall.ui.product.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class StoreIndexTabSelectListener implements OnTabSelectListener {
    final StoreIndexActivity storeActivity;

    StoreIndexTabSelectListener(StoreIndexActivity activity) {
        this.storeActivity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        storeActivity.tabLayout.setCurrentTab(position);
        storeActivity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
