/*
 * Colours the custom tab views of GoodsManagerActivity's TabLayout. The selected tab's txt_title
 * and txt_num turn colorBlue, the tab being left turns colorBlackDark, and reselecting a tab
 * changes nothing. Every tab needs a custom view that holds both ids, or the findViewById results
 * are null.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.valrizo.rymall.R;

class GoodsManagerTabListener implements TabLayout.OnTabSelectedListener {
    final GoodsManagerActivity activity;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    GoodsManagerTabListener(GoodsManagerActivity goodsManagerActivity) {
        activity = goodsManagerActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab is fetched again from activity.tabLayout by its position, and both text views
        // are looked up inside its custom view.
        TextView txt_title = (TextView) activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_title);
        TextView txt_num = (TextView) activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_num);
        txt_title.setTextColor(activity.getResources().getColor(R.color.colorBlue));
        txt_num.setTextColor(activity.getResources().getColor(R.color.colorBlue));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // TabLayout reports the unselected old tab along with the newly selected one, so after a
        // switch only the new tab stays blue.
        TextView txt_title = (TextView) activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_title);
        TextView txt_num = (TextView) activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.txt_num);
        txt_title.setTextColor(activity.getResources().getColor(R.color.colorBlackDark));
        txt_num.setTextColor(activity.getResources().getColor(R.color.colorBlackDark));
    }
}
