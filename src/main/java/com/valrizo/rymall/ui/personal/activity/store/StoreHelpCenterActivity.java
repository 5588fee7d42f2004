/*
 * Shows the store help topics in a vertical list without pull-to-refresh. initView sets up the
 * toolbar with its back listener, draws divider lines, attaches a touch listener for item taps,
 * then requests the topics. The reply goes to HelpCenterListCallback, which receives this
 * activity, so filling the list and leaving the loading state happen there.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.ui.personal.adapter.store.StoreHelpCenterAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺帮助中心
 * Store help center
 */

public class StoreHelpCenterActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    StoreHelpCenterAdapter helpAdapter;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    List<Store.HelpCenter> helpCenterList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout holding only a toolbar, a list and a status view, with no refresh wrapper.
        setContentView(R.layout.toolbar_recyclerview_norefresh);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new HelpCenterBackListener(this));

        title.setText("帮助中心");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Dividers in colour f1f1f1 and thickness 2 are drawn between rows and also above the
        // first row and below the last.
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this).color("#f1f1f1").thickness(2).firstLineVisible(true).lastLineVisible(true).create());
        // Item taps are detected by a touch listener on the whole list rather than by listeners on
        // each row view.
        recyclerView.addOnItemTouchListener(new HelpCenterItemClickListener(this));
        // Requested only after the layout manager and decorations are in place.
        loadHelpCenter();
    }

    /**
     * 加载帮助中心信息
     * Load help center information
     */
    private void loadHelpCenter() {
        // Posted with no parameters and no session token.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=store_help")
                .execute(new HelpCenterListCallback(this));

    }
}
