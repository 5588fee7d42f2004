/*
 * Keeps the tab strip and the view pager on the same index when a tab is chosen; reselecting the
 * current tab does nothing.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

class OrderTabSelectListener implements OnTabSelectListener {
    final OrderUpFragment fragment;

    OrderTabSelectListener(OrderUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.tabLayout.setCurrentTab(position);
        fragment.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
