/*
 * Moves the fragment's tab layout to the tab the user picks by setting it as current. Choosing the
 * tab that is already selected does nothing.
 */
package com.valrizo.rymall.ui.main.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

class MakeOrderTabListener implements OnTabSelectListener {

    final MakeOrderFragment fragment;

    MakeOrderTabListener(MakeOrderFragment makeOrderFragment) {
        this.fragment = makeOrderFragment;
    }

    @Override
    public void onTabSelect(int position) {

        fragment.tabLayout.setCurrentTab(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
