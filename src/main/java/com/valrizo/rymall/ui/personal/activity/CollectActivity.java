/*
 * Shows two pages, goods and stores, in a ViewPager driven by a SlidingTabLayout. onCreate sets up
 * the toolbar, fills the fragment list in the same order as titles, attaches CollectPagerAdapter
 * and links the tabs to the pager. The adapter serves fragments from that list and page titles
 * from titles.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.fragment.CollectionGoodsFragment;
import com.valrizo.rymall.ui.personal.fragment.CollectionStoreFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: collected goods and followed stores, one tab each.
 */
public class CollectActivity extends AppCompatActivity {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * titles[i] labels fragments.get(i), and getPageTitle reads titles by the same position, so
     * both must have the same length.
     */
    private final String[] titles = {"商品", "店铺"};
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        Toolbar toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new CollectBackListener(this));
        ((TextView) findViewById(R.id.title)).setText("我的收藏");

        // Fragments are added before the adapter is set, because getCount reads the list size once
        // the pager starts using the adapter.
        fragments.add(CollectionGoodsFragment.newInstance());
        fragments.add(CollectionStoreFragment.newInstance());
        viewPager.setAdapter(new CollectPagerAdapter(getSupportFragmentManager()));
        // The tab layout takes its tabs from the pager's adapter, so the adapter has to be
        // attached first.
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new CollectTabListener(this));
    }

    private class CollectPagerAdapter extends FragmentPagerAdapter {
        CollectPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
