/*
 * Supplies the main screen's fragments by position to a FragmentPagerAdapter, creating each with
 * its newInstance factory. Positions 0 to 3 give HomeFragment, SortsFragment, MakeOrderFragment
 * and ArroundFragment, and every other position gives MyFragment. The count passed to the
 * constructor decides how many positions the pager asks for.
 */
package com.valrizo.rymall.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valrizo.rymall.ui.main.fragment.ArroundFragment;
import com.valrizo.rymall.ui.main.fragment.HomeFragment;
import com.valrizo.rymall.ui.main.fragment.MakeOrderFragment;
import com.valrizo.rymall.ui.main.fragment.MyFragment;
import com.valrizo.rymall.ui.main.fragment.SortsFragment;

/**
 * The five pages of the main screen, one for each bottom tab: 首页, 分类, 报销, 周边, 我的.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final int count;

    public MainPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position, so
        // each call creates a new instance.
        switch (position) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return SortsFragment.newInstance();
            case 2:
                return MakeOrderFragment.newInstance();
            case 3:
                return ArroundFragment.newInstance();
            default:
                return MyFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
