/*
 * Keeps MoneyDetailActivity's tab strip and pager on the same index. The activity is reached
 * through the MoneyDetailAccountTypeCallback that created this listener, and reselecting a tab
 * does nothing.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class MoneyDetailTabListener implements OnTabSelectListener {

    final MoneyDetailAccountTypeCallback callback;

    MoneyDetailTabListener(MoneyDetailAccountTypeCallback callback) {
        this.callback = callback;
    }

    // Switches the pager to the chosen tab.
    @Override
    public void onTabSelect(int position) {
        // Setting both widgets to one position keeps tab i showing money type page i.
        callback.activity.tabLayout.setCurrentTab(position);
        callback.activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
