/*
 * Builds a two-page message screen. The messages fragment, created with the session token, and the
 * notices fragment go into a list that a pager adapter reads by position. A sliding tab bar is
 * tied to that pager, the starting tab is set only after the bar is attached, and tab clicks go to
 * MessageTabListener.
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
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.fragment.MessageFragment;
import com.valrizo.rymall.ui.personal.fragment.NoticeFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the user's messages and the notices. The "type" extra picks the tab (1 = notices).
 */
public class MessageActivity extends AppCompatActivity {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Titles are matched to fragments by index, so both must keep the same order and the same
     * length, two each.
     */
    private final String[] titles = {"我的消息", "最新通知"};
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        Toolbar toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new MessageBackClickListener(this));
        ((TextView) findViewById(R.id.title)).setText("消息中心");

        // The token is read once, when this page is created.
        fragments.add(MessageFragment.newInstance(UserSession.getInstance(this).getToken()));
        fragments.add(NoticeFragment.newInstance());
        // Both pages are added before the adapter is set, since the adapter reads this list for
        // its count and items.
        viewPager.setAdapter(new MessagePagerAdapter(getSupportFragmentManager()));
        // The tab bar takes its tabs and titles from the pager, so the pager needs its adapter
        // first.
        tabLayout.setViewPager(viewPager);
        // A missing extra gives 0, the messages page.
        tabLayout.setCurrentTab(getIntent().getIntExtra("type", 0));
        tabLayout.setOnTabSelectListener(new MessageTabListener(this));
    }

    /**
     * Reads the activity's own lists, not copies, so getCount and getPageTitle stay in step with
     * fragments and titles.
     */
    private class MessagePagerAdapter extends FragmentPagerAdapter {
        MessagePagerAdapter(FragmentManager fm) {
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
