/*
 * Shows two order pages in a pager. OrderUpFragment, created with the "type" extra, and
 * OrderDownFragment are handed in that order to a FragmentTabAdapter. A segment tab bar gets the
 * two titles and passes selections to OrderTabListener.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.adapter.FragmentTabAdapter;
import com.valrizo.rymall.ui.personal.fragment.OrderDownFragment;
import com.valrizo.rymall.ui.personal.fragment.OrderUpFragment;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: online orders (OrderUpFragment, opened on the status tab given as "type": 0 all, 1 待付款,
 * 2 待发货, 3 待收货, 4 待评价) and offline orders (OrderDownFragment).
 */
public class OrderActivity extends AppCompatActivity {
    SegmentTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Segment order must match the fragment list: index 0 online, index 1 offline.
     */
    private final String[] titles = {"线上订单", "线下订单"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderBackClickListener(this));
        ((TextView) findViewById(R.id.title)).setText("我的订单");
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        // The extra goes to the online page only; a missing extra gives 0, the full list.
        fragments.add(OrderUpFragment.newInstance(getIntent().getIntExtra("type", 0)));
        fragments.add(OrderDownFragment.newInstance());
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        // The segment bar is not bound to the pager. It is given titles only, and selections reach
        // the rest of the screen through OrderTabListener.
        tabLayout.setTabData(titles);
        tabLayout.setOnTabSelectListener(new OrderTabListener(this));
    }
}
