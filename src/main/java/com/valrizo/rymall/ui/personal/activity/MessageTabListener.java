/*
 * Keeps MessageActivity's tab strip and pager in step. Selecting a tab sets both widgets to the
 * same index, and reselecting an already active tab does nothing.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class MessageTabListener implements OnTabSelectListener {

    final MessageActivity activity;

    MessageTabListener(MessageActivity activity) {
        this.activity = activity;
    }

    // Switches the pager to the chosen tab.
    @Override
    public void onTabSelect(int position) {
        // Both widgets take the same position, so tab i always shows page i.
        activity.tabLayout.setCurrentTab(position);
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
