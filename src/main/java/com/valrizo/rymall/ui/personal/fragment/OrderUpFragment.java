/*
 * Hosts six order-status tabs in a ViewPager under a sliding tab strip, with one
 * OrderUpChildFragment per tab built from the parallel titles and tabKeys arrays. The type given
 * to newInstance picks the tab selected first. For example, type 1 opens the second tab, whose
 * child sends the key pay. The pager adapter shows and hides the child fragments instead of
 * removing them, so each tab keeps its list while the user pages elsewhere.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OrderUpFragment extends Fragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    
    
    private Context context;
    /**
     * Read as a tab index, where 0 to 5 correspond to the six tabs.
     */
    private int type;
    private List<Fragment> fragments = new ArrayList<>();
    
    private final String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价", "已取消"};
    /**
     * Entry i is the status key for tab i, and the first tab has the empty key.
     */
    private final String[] tabKeys = {"", "pay", "delivery", "finish", "comment", "cancel"};
    
    
    public static OrderUpFragment newInstance( int type) {
        OrderUpFragment fragment = new OrderUpFragment();
        fragment.type = type;
        return fragment;
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.slidetab_viewpager, null);
        ButterKnife.bind(this, contentView);
        
        context = contentView.getContext();
        
        initView();
        return contentView;
    }
    
    private void initView() {
        // The limit equals the tab count, so the pager keeps all six pages alive instead of only
        // the neighbours of the current page.
        viewPager.setOffscreenPageLimit(titles.length);
        
        for (int i = 0; i < titles.length; i++) {
            fragments.add(OrderUpChildFragment.newInstance(tabKeys[i]));
        }
        // The child fragment manager makes the tab fragments belong to this fragment.
        viewPager.setAdapter(new OrderUpPagerAdapter(getChildFragmentManager()));
        // setViewPager builds the tabs from the adapter's page titles, so the adapter must be set
        // first.
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(type);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            
            }
            
            @Override
            public void onTabReselect(int position) {
            
            }
        });
        
    }
    
    private class OrderUpPagerAdapter extends FragmentPagerAdapter {
        
        FragmentManager fragmentManager;
        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return showFragment(container, position);
        }
        
        public OrderUpPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }
        
        @Override
        public int getCount() {
            // Equals titles.length, because initView adds one fragment per title.
            return fragments.size();
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
        
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        
        public Fragment showFragment(ViewGroup container, int position) {
            // The superclass reuses the fragment already added for this position, or adds the one
            // getItem returns.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            FragmentTransaction ft = fragmentManager.beginTransaction()
                    .show(fragment);
            // Committing while allowing state loss avoids the exception a plain commit throws
            // after the state has been saved.
            ft.commitAllowingStateLoss();
            return fragment;
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // super is not called, so the fragment stays attached and is only hidden. It is looked
            // up in fragments by position.
            Fragment fragment = fragments.get(position);
            FragmentTransaction ft = fragmentManager.beginTransaction()
                    .hide(fragment);
            ft.commitAllowingStateLoss();
        }
    }
}
