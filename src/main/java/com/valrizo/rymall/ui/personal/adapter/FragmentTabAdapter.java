/*
 * Supplies a ViewPager with fragments from a caller-owned list. Each page's fragment stays in the
 * manager and is only shown or hidden: instantiateItem goes through showFragment, and destroyItem
 * hides the fragment, so returning to a page reuses the same instance.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private FragmentManager fragmentManager;

    public FragmentTabAdapter(FragmentManager fm,List<Fragment> list) {
        super(fm);
        fragmentManager = fm;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = showFragment(container, position);
        return fragment;
    }

    public Fragment showFragment(ViewGroup container, int position) {
        // The base class finds the fragment already added for this position or adds the list's
        // one, so hiding in destroyItem is enough to bring it back here.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets this run after the host saved its state; the change may
        // then be lost on restore.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = list.get(position);
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
