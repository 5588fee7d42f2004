/*
 * Keeps OrderActivity's tab strip and pager on the same index. Selecting a tab moves both widgets,
 * and reselecting an active tab does nothing.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class OrderTabListener implements OnTabSelectListener {

    final OrderActivity activity;

    OrderTabListener(OrderActivity activity) {
        this.activity = activity;
    }

    // Switches the pager to the chosen tab.
    @Override
    public void onTabSelect(int position) {
        // Both take the same position, so tab i always shows page i.
        activity.tabLayout.setCurrentTab(position);
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
