/*
 * 商品管理 screen. Four GoodsManagerFragment pages, created with index 0 to 3, sit in a ViewPager tied
 * to a TabLayout whose tabs carry custom views with a title and a count. initView must build the
 * fragment list before setting the adapter, and must replace tab views only after
 * setupWithViewPager has created the tabs. Counts start at 0 and are fetched from the goods_count
 * endpoint, with GoodsCountCallback handling the answer. A posted Events.LogoutEvent, received
 * while the activity is registered between onCreate and onDestroy, fetches them again.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.fragment.store.GoodsManagerFragment;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理: one GoodsManagerFragment a tab (its label is the tab's index: all, under review, on
 * sale, taken down), each tab titled with its count.
 */
public class GoodsManagerActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index i holds the page for tab i; the adapter takes its size and items from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles in page order; the array's length fixes the number of pages and tabs.
     */
    private final String[] tabTitles = new String[]{"全部", "审核中", "出售中", "已下架"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manager);
        // Registration lasts until onDestroy; without the unregister there, EventBus would keep
        // hold of the activity after it closes.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new GoodsManagerBackListener(this));
        title.setText("商品管理");

        // A limit of 4 keeps every one of the four pages alive whichever is current, so switching
        // tabs doesn't rebuild a fragment's view.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(GoodsManagerFragment.newInstance(i));
        }
        viewPager.setAdapter(new GoodsPagerAdapter(getSupportFragmentManager()));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager recreates the tabs from the adapter's page titles, so custom views
        // set before this call would be lost.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }
        // The first tab is already selected when the listener is added, so that tab's title and
        // count are coloured blue here by hand.
        tabLayout.addOnTabSelectedListener(new GoodsManagerTabListener(this));
        TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txt_title);
        TextView countView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txt_num);
        textView.setTextColor(getResources().getColor(R.color.colorBlue));
        countView.setTextColor(getResources().getColor(R.color.colorBlue));
        loadGoodsCount();
    }

    private View createTabView(int position) {
        // The view is inflated without a parent, so the layout_ params on item_tab's root are not
        // applied. The count shows 0 until the goods_count answer arrives.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        ((TextView) view.findViewById(R.id.txt_title)).setText(tabTitles[position]);
        ((TextView) view.findViewById(R.id.txt_num)).setText("0");
        return view;
    }

    private void loadGoodsCount() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Store&a=goods_count")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new GoodsCountCallback(this));
    }

    // A goods taken down, put up or deleted changes the counts.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(Events.LogoutEvent event) {
        // Each LogoutEvent, delivered on the main thread, starts a fresh goods_count request.
        loadGoodsCount();
    }

    /**
     * Pages come from the prebuilt list, so getItem hands back the same fragment instance for a
     * position whenever the pager asks for it.
     */
    private class GoodsPagerAdapter extends FragmentPagerAdapter {
        GoodsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
