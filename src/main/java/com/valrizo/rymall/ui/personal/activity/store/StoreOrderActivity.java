/*
 * Shows the store's orders in four swipeable tabs, each with a title and a count badge. initView
 * builds three status-filtered list fragments plus an after-sale fragment and attaches them to the
 * pager and tab strip. It then gives each tab a custom view, highlights the first tab and requests
 * the counts. Between onCreate and onDestroy the activity is subscribed to the default EventBus,
 * and every UpdateEvent requests the counts again. The pager adapter hides and shows fragments
 * instead of destroying them.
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
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.Events.UpdateEvent;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.fragment.store.StoreOrderUpAfterSaledFragment;
import com.valrizo.rymall.ui.personal.fragment.store.StoreOrderUpChildFragment;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOrderActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Parallel arrays indexed by tab position; tabStatuses holds the filter passed to each list
     * fragment.
     */
    private final String[] tabTitles = new String[]{"全部", "待发货", "已发货", "退款售后"};
    /**
     * Starting badge values, read by createTabView when each tab view is built.
     */
    private final String[] tabCounts = new String[]{"0", "0", "0", "0"};
    private final String[] tabStatuses = new String[]{"", "delivery", "finish", "cancel"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order);
        // Paired with the unregister in onDestroy, so message is called only while the activity
        // exists.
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
        toolbar.setNavigationOnClickListener(new StoreOrderBackListener(this));
        toolbarTitle.setText("我的订单");

        // A limit equal to the tab count keeps all four pages alive instead of recreating
        // neighbours while swiping.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // Only the first three statuses get list fragments ("", delivery, finish). The fourth tab
        // uses its own fragment, so fragments ends up with four entries, matching tabTitles.
        for (int i = 0; i < tabTitles.length - 1; i++) {  // 退款售后 fragment 不同
            fragments.add(StoreOrderUpChildFragment.newInstance(tabStatuses[i]));
        }
        fragments.add(StoreOrderUpAfterSaledFragment.newInstance());
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates the tabs from getPageTitle, so getTabAt returns tabs only
        // after this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();  // 初始定位到第 tab 位
        // The custom views replace the default tab content. The colouring below looks up txt_title
        // and txt_num inside them, so it must run after this call.
        addTabViews();
        tabLayout.addOnTabSelectedListener(new StoreOrderTabListener(this));
        //默认定位到全部
        TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txt_title);
        TextView textView_Count = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txt_num);
        textView.setTextColor(getResources().getColor(R.color.colorBlue));
        textView_Count.setTextColor(getResources().getColor(R.color.colorBlue));
        loadOrderCounts();
    }

    private void addTabViews() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }
    }

    /**
     * Inflates one tab view and fills it from the arrays at position. The badge shows whatever
     * tabCounts holds at that moment, which starts as "0".
     */
    public View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setText(tabTitles[position]);
        TextView txt_count = (TextView) view.findViewById(R.id.txt_num);
        txt_count.setText(tabCounts[position]);
        return view;
    }

    /**
     * Delivered on the main thread whichever thread posted the event, so the count request always
     * starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(UpdateEvent event) {
        loadOrderCounts();
    }

    private void loadOrderCounts() {
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=order_count")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new OrderCountCallback(this));
    }

    /**
     * Keeps every fragment in the manager and switches its visibility instead of detaching it, so
     * each page keeps its view and state when it leaves the offscreen range.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fragmentManager;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return showFragment(container, position);
        }

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public int getCount() {
            // Four, matching tabTitles. getPageTitle would index past that array if fragments held
            // more entries.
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

        public Fragment showFragment(ViewGroup container, int position) {
            // The base class reuses a fragment already added or adds the one from getItem. It is
            // then shown, because destroyItem may have hidden it earlier.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // commitAllowingStateLoss avoids the exception a normal commit throws once the
            // activity state has been saved.
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The base destroyItem is not called, so the fragment is hidden rather than detached
            // and stays in the manager.
            Fragment fragment = fragments.get(position);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }
}
