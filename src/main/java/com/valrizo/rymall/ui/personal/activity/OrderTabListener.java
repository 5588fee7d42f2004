package com.valrizo.rymall.ui.personal.activity;

/**
 * Tab listener for OrderActivity. The tab index is used directly as the pager index.
 */
class OrderTabListener implements com.flyco.tablayout.a.b {

    final OrderActivity activity;

    OrderTabListener(OrderActivity activity) {
        this.activity = activity;
    }

    // Switches the pager to the chosen tab.
    @Override
    public void D(int position) {
        activity.tabLayout.setCurrentTab(position);
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void E(int position) {

    }
}
