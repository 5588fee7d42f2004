package com.valrizo.rymall.ui.personal.activity;

/**
 * Tab listener for MoneyDetailActivity. It reaches the activity through the callback that created
 * it and uses the tab index as the pager index.
 */
class MoneyDetailTabListener implements com.flyco.tablayout.a.b {

    final MoneyDetailAccountTypeCallback callback;

    MoneyDetailTabListener(MoneyDetailAccountTypeCallback callback) {
        this.callback = callback;
    }

    // Switches the pager to the chosen tab.
    @Override
    public void D(int position) {
        callback.activity.tabLayout.setCurrentTab(position);
        callback.activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void E(int position) {

    }
}
