/*
 * Keeps the favourites tab strip and view pager in step when a tab is chosen.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class CollectTabListener implements OnTabSelectListener {
    final CollectActivity activity;

    CollectTabListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // The strip and the pager are set to the same position, so both always show the same page.
        // Reselecting the current tab does nothing.
        activity.tabLayout.setCurrentTab(position);
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
