/*
 * Store home screen. On creation it registers for EventBus events, binds its views, and builds
 * three StoreIndexFragment tabs for the store id taken from the intent. It then sends a store-info
 * request whose result goes to StoreIndexCallback. Clicks open the detail screen, send a follow
 * request, start a chat through the qq value, or open search. A FlagItem event with flag 3 updates
 * the keyword shown in the search box. The pager adapter hides and shows fragments instead of
 * destroying them, so each tab keeps its state.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.product.fragment.StoreIndexFragment;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.valrizo.rymall.widge.StickyNavLayout;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺首页
 */
public class StoreIndexActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txKeyWords)
    TextView txKeyWords;
    @BindView(R.id.layoutSearch)
    RelativeLayout layoutSearch;
    @BindView(R.id.imgStoreHeader)
    ImageView imgStoreHeader;
    @BindView(R.id.txStoreName)
    TextView txStoreName;
    @BindView(R.id.txFansNum)
    TextView txFansNum;
    @BindView(R.id.txFocus)
    TextView txFocus;
    @BindView(R.id.layFocus)
    RelativeLayout layFocus;
    @BindView(R.id.id_stickynavlayout_topview)
    LinearLayout idStickynavlayoutTopview;
    @BindView(R.id.id_stickynavlayout_indicator)
    SlidingTabLayout tabLayout;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPager;
    @BindView(R.id.id_stick)
    StickyNavLayout idStick;
    @BindView(R.id.txCallStore)
    TextView txCallStore;
    @BindView(R.id.txStoreDetail)
    TextView txStoreDetail;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    /**
     * Keyword from the last flag-3 event. In this class it is only stored and shown in txKeyWords.
     */
    private String keyword;
    /**
     * Store id read from the launching intent and replaced in onNewIntent. It is sent with the
     * info and follow requests and passed to the detail screen.
     */
    private String store_id;

    /**
     * Tab fragments, filled once in initView. The adapter reads its count and items from this
     * list, so the order must match tabTitles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = {"全部商品", "热卖商品", "最新上架"};
    /**
     * Contact number for the chat button. It starts empty, so the button shows a notice until code
     * elsewhere in the package assigns a value.
     */
    String qq="";
    int collect=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_index);
        // Paired with the unregister in onDestroy, so FlagItem events stop reaching this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // initView uses the bound toolbar, pager and status view, so it must run after
        // ButterKnife.bind.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SortData.FlagItem message) {
        // Only flag 3 is handled and other flags are ignored. An empty key puts back the
        // placeholder hint instead of leaving the box blank.
        if (message.flag == 3) {
            keyword = message.key;
            if ("".equals(keyword)) {
                txKeyWords.setText("请输入商品名称/关键词");
            } else {
                txKeyWords.setText(message.key);
            }
        }

    }
    
    private void initView() {
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar as the action bar, so the action bar
        // is available here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new StoreIndexBackClickListener(this));
        // A missing extra leaves store_id null, and that null is passed unchanged to the fragments
        // and the request.
        store_id = getIntent().getStringExtra("store_id");
        // The loading state is shown before the request is sent; a retry click goes to
        // StoreIndexRetryClickListener.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new StoreIndexRetryClickListener(this));
        // Each fragment gets the same store id plus a sort key: empty for all goods, sales
        // descending for hot items, and newest descending for new items. These match tabTitles by
        // index.
        fragments.add(StoreIndexFragment.newInstance(store_id, ""));
        fragments.add(StoreIndexFragment.newInstance(store_id, "sale,DESC"));
        fragments.add(StoreIndexFragment.newInstance(store_id, "new,DESC"));
        // The limit equals the fragment count (3), so all pages stay attached and the adapter's
        // hide/show scheme keeps every tab alive.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new StoreIndexTabSelectListener(this));
        loadStoreInfo();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only store_id and the store info are refreshed. The fragments created in initView keep
        // the id they were built with.
        store_id = intent.getStringExtra("store_id");
        loadStoreInfo();
    }
    
    final void loadStoreInfo() {
        // The session token goes with the store id so the response can reflect the current user.
        String token = UserSession.getInstance(this).getToken();
        OkGo.post("https://api.mall.example/index.php?m=app&c=Shop&a=getStoreinfo")
                .params("token", token)
                .params("id", store_id)
                .execute(new StoreIndexCallback(this));
    }
    
    @OnClick({R.id.txStoreDetail, R.id.layFocus, R.id.txCallStore, R.id.layoutSearch,R.id.layStoreDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txStoreDetail:
            // The detail text and the detail layout both fall through to the same branch and open
            // the detail screen.
            case R.id.layStoreDetail:
                Intent intent = new Intent(this, StoreDetailActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
                break;
            case R.id.layFocus:
                addCollect();
                break;
            case R.id.txCallStore:
                // An empty qq means no contact is set, so a one-button alert is shown instead of
                // launching the chat URI.
                if ("".equals(qq)) {
                    new AlertHelper(this).showSingleButton("暂时还没有QQ客服","知道了");
                } else {
                    if (isQqInstalled(this)) {//如果已经安装
                        // The qq value is appended as the uin parameter of the chat URI, which is
                        // opened with ACTION_VIEW.
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin="+qq;
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent1);
                    } else {
                        ToastUtils.showShort("请先安装QQ");
                    }
                }
                break;
            case R.id.layoutSearch:
                Intent searchIntent = new Intent(this, SearchActivity.class);
                // Passes source 3, which is the same number this activity accepts as the FlagItem
                // flag in onMessageEvent.
                searchIntent.putExtra("source", 3);
                startActivity(searchIntent);
                break;
        }
    }
    
    /**
     * 判断QQ是否安装
     */
    public static boolean isQqInstalled(Context context) {
        // Goes through every installed package and compares names case-insensitively with the two
        // client package names. It returns true on the first match and false for a null or empty
        // list.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                String pn = installedPackages.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void addCollect() {
        String token = UserSession.getInstance(this).getToken();
        // An empty token is treated as not logged in: a toast is shown and no follow request is
        // sent.
        if ("".equals(token)) {
            ToastUtils.showShort("请先登录");
        } else {
            OkGo.post("https://api.mall.example/index.php?m=app&c=Shop&a=addStoreCollect")
                    .params("token", token)
                    .params("id", store_id)
                    .execute(new StoreFocusCallback(this));
        }
    }

    /**
     * Pager adapter that keeps fragments alive. A page is shown when instantiated and only hidden
     * when destroyed, so each tab keeps its view and scroll state.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page goes through showFragment, so a page hidden earlier becomes visible again
            // when the pager needs it.
            return showFragment(container, position);
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            // The manager is kept so that show/hide transactions run on the same FragmentManager
            // given to the base class.
            fragmentManager = fm;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position indexes tabTitles directly, so tabTitles needs at least as many entries
            // as fragments; both have 3.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public Fragment showFragment(ViewGroup container, int position) {
            // super.instantiateItem adds the fragment or finds the one already added. The show
            // transaction then undoes any earlier hide from destroyItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }
        @Override
          public void destroyItem(ViewGroup container, int position, Object object) {
            // 只隐藏 Fragment，不销毁
            Fragment fragment = fragments.get(position);
            // super.destroyItem is not called, so the fragment stays added and is only hidden.
            // commitAllowingStateLoss lets this run even after state has been saved.
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }
}
