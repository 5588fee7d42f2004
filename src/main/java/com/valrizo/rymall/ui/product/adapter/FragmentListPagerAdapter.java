/*
 * Pages a fixed list of fragments and keeps each one in the FragmentManager after it is first
 * created, switching visibility instead of detaching. instantiateItem lets FragmentPagerAdapter
 * find or add the fragment and then shows it; destroyItem hides it.
 */
package com.valrizo.rymall.ui.product.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private FragmentManager fragmentManager;
    public FragmentListPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager);
        this.fragmentManager=fragmentManager;
        this.list=list;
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
        return instantiateAndShow(container,position);
    }

    public Fragment instantiateAndShow(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss avoids the exception thrown when committing after the host saved
        // its state, but this show may then be lost on restore.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is found by position and hidden instead of passed to super, so it stays
        // attached and the next instantiateItem returns the same instance.
        Fragment fragment = list.get(position);
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
