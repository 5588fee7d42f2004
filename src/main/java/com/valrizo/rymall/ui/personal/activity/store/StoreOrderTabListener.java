/*
 * Colours the title and count labels of StoreOrderActivity's tabs. The selected tab turns
 * colorBlue and the tab being left turns colorBlackDark, while reselecting a tab changes nothing.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.valrizo.rymall.R;

class StoreOrderTabListener implements TabLayout.OnTabSelectedListener {
    final  StoreOrderActivity activity;

    StoreOrderTabListener( StoreOrderActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab is looked up again by its position in activity.tabLayout. Each tab therefore
        // needs a custom view holding txt_title and txt_num, or a NullPointerException is thrown.
        TextView text = activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_title);
        TextView num = activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_num);
        text.setTextColor(activity.getResources().getColor(R.color.colorBlue));
        num.setTextColor(activity.getResources().getColor(R.color.colorBlue));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView text = activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_title);
        TextView num = activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_num);
        text.setTextColor(activity.getResources().getColor(R.color.colorBlackDark));
        num.setTextColor(activity.getResources().getColor(R.color.colorBlackDark));
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
