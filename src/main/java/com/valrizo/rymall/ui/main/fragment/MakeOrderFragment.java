/*
 * Hosts two tabbed child fragments in a segment tab bar and loads the signed-in user's info when
 * the screen is shown. onCreateView binds the views, registers with EventBus, marks the view as
 * created and builds the tabs. setUserVisibleHint then starts the user-info request and posts a
 * SortData.Divider event, but only once the view exists. MakeOrder_PersonalFragment answers that
 * event by reloading its count. A PositionEvent with position 2 also reloads the user info.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeOrderFragment extends Fragment {
    Context context;
    Unbinder unbinder;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layTips)
    FrameLayout layTips;
    @BindView(R.id.fl_change)
    FrameLayout flChange;
    @BindView(R.id.txGo)
    TextView txGo;
    /**
     * Guards setUserVisibleHint, which can be called before onCreateView. While this is false, no
     * views are bound to load into.
     */
    private boolean viewCreated = false;
    private boolean dataLoaded = false;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three conditions must hold. For example, a visible hint that arrives before
        // onCreateView does nothing.
        if (viewCreated && getUserVisibleHint() && !dataLoaded) {
            loadUserInfo();
            EventBus.getDefault().post(new SortData.Divider());
        }
    }

    /**
     * Filled in initView in the same order as tabTitles: the personal fragment for tab 0 and the
     * store fragment for tab 1.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = new String[]{"发票报销", "消费报销"};

    public static MakeOrderFragment newInstance() {
        MakeOrderFragment fragment = new MakeOrderFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_make_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = view.getContext();
        EventBus.getDefault().register(this);
        viewCreated = true;
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    private void initView() {
        fragments.add(MakeOrder_PersonalFragment.newInstance());
        fragments.add(MakeOrder_StoreFragment.newInstance());
        // The tab bar swaps these fragments into the fl_change container, and tab 0 is shown
        // first.
        tabLayout.setTabData(tabTitles, getActivity(), R.id.fl_change, fragments);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new MakeOrderTabListener(this));
        layTips.setOnClickListener(new MakeOrderFragmentNoOpClickListener(this));
        txGo.setOnClickListener(new VipUpdateClickListener(this));
    }

    private void loadUserInfo() {
        // With an empty token, no request is sent and the loading view is not shown.
        if (!"".equals(UserSession.getInstance(context).getToken())) {
            statusview.showLoading();
            OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=userinfo")
                    .params("token", UserSession.getInstance(context).getToken())
                    .execute(new UserInfoCallback(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the views must not be used after this.
        unbinder.unbind();
    }

    @OnClick({R.id.txfunc})
    public void onViewClicked() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("link", "http://api.mall.example/index.php?m=app&c=shop&a=help_detail&id=41");
        intent.putExtra("title", "使用帮助");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Events.PositionEvent event) {
        // Only position 2 reacts; any other position is ignored.
        switch (event.position) {
            case 2:
                loadUserInfo();
                break;
        }
    }
}
