/*
 * Tabbed container for the store's orders: a ViewPager holds one StoreOrderUpChildFragment per
 * entry of tabTitles, each created with the type string at the same index of tabTypes. initView
 * builds the children and wires the pager to the TabLayout. It gives each tab a custom view with a
 * title and a count that starts at "0", colours the first tab blue and then requests the goods
 * count through GoodsCountCallback. TabPagerAdapter hides and shows the child fragments and never
 * removes them, so each tab keeps its list.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.lzy.okgo.OkGo;
import com.valrizo.rymall.session.UserSession;

import java.util.ArrayList;
import java.util.List;

//商家发货

public class StoreOrderUpFragment extends Fragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Context context;
    private List<Fragment> childFragments = new ArrayList();
    /**
     * Parallel arrays: initView reads tabTypes with the index of tabTitles, so both must keep the
     * same length and order.
     */
    private final String[] tabTitles = {"全部", "待发货", "待收货", "退款售后"};
    private final String[] tabTypes = {"", "delivery", "finish", "cancel"};

    public static StoreOrderUpFragment newInstance() {
        return new StoreOrderUpFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_order_up, null);
        ButterKnife.bind(this, view);
        context = view.getContext();
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!lazyLoadEnabled) return;
        if (getUserVisibleHint() && !paused) {
        }
    }

    private void initView() {
        // With the limit equal to the tab count, here 4, all child pages stay attached and
        // switching tabs does not rebuild a list.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        for (int i = 0; i < tabTitles.length; i++) {
            childFragments.add(StoreOrderUpChildFragment.newInstance(tabTypes[i]));
        }
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        // Tab 0 is selected before the custom views and the tab listener exist, so the first tab's
        // blue highlight is applied by hand below.
        tabLayout.getTabAt(0).select();
        // The custom views have to come after setupWithViewPager, which rebuilds the tabs from the
        // adapter's page titles.
        setTabCustomViews();
        tabLayout.addOnTabSelectedListener(new OrderTabSelectedListener(this));
        // getCustomView returns a view here only because setTabCustomViews ran first.
        TextView txt_title = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txt_title);
        TextView txt_num = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txt_num);
        txt_title.setTextColor(getResources().getColor(R.color.colorBlue));
        txt_num.setTextColor(getResources().getColor(R.color.colorBlue));
        loadGoodsCount();
    }

    /**
     * 设置Tab显示的内容
     */
    private void setTabCustomViews() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }
    }

    /**
     * 获取自定View
     */
    public View createTabView(int positon) {
        // Inflated without a parent, so the tab decides the size of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText(tabTitles[positon]);
        TextView txt_num = view.findViewById(R.id.txt_num);
        txt_num.setText("0");
        return view;
    }

    /**
     * Sends only the token; GoodsCountCallback receives this fragment to act on the reply.
     */
    private void loadGoodsCount() {
        OkGo.post("https://api.mall.example/index.php?m=mall&c=Store&a=goods_count")
                .params("token", UserSession.getInstance(context).getToken())
                .execute(new GoodsCountCallback(this));
    }

    /**
     * Keeps the child fragments alive across pager scrolling by hiding and showing them, instead
     * of letting FragmentPagerAdapter detach them.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fragmentManager;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Routed through showFragment so that a fragment hidden by destroyItem is shown again
            // when its page returns.
            return showFragment(container, position);
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getCount() {
            return childFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return childFragments.get(position);
        }

        public Fragment showFragment(ViewGroup container, int position) {
            // FragmentPagerAdapter reuses the fragment already added for this position, or adds
            // the one from getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // commitAllowingStateLoss does not throw if the state is already saved, but the change
            // may then be lost when the state is restored.
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // super.destroyItem is not called, so the fragment stays attached and keeps its view;
            // it is only hidden.
            Fragment fragment = childFragments.get(position);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

    }

    private boolean lazyLoadEnabled = true;
    private boolean paused = false;

}
