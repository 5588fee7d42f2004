/*
 * Keeps the StoreOrderUpFragment tab colours in step with selection by finding txt_title and
 * txt_num in a tab's custom view and recolouring both.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.valrizo.rymall.R;

/**
 * Colours each custom tab's title and count blue when selected and dark when not.
 */
class OrderTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final StoreOrderUpFragment fragment;

    OrderTabSelectedListener(StoreOrderUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab is looked up again by its position in fragment.tabLayout, so every tab needs a
        // custom view that holds both txt_title and txt_num.
        TextView text = fragment.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_title);
        TextView num = fragment.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_num);
        text.setTextColor(fragment.getResources().getColor(R.color.colorBlue));
        num.setTextColor(fragment.getResources().getColor(R.color.colorBlue));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView text = fragment.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_title);
        TextView num = fragment.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_num);
        text.setTextColor(fragment.getResources().getColor(R.color.colorBlackDark));
        num.setTextColor(fragment.getResources().getColor(R.color.colorBlackDark));
    }

    /**
     * Reselecting a tab changes nothing, because it already has the selected colour.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
