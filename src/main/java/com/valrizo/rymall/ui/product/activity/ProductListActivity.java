/*
 * Lists the products of one category in tabbed pages, with sort checkboxes, a filter drawer and a
 * search entry. onCreate binds views, registers with EventBus and calls initView, which reads the
 * category id "pid" from the Intent, locks the right-hand drawer and wires the three sort
 * checkboxes. initView then calls loadCategories to request the sub-categories. The categories and
 * page fragments are held in sortList and fragments, which ProductPagerAdapter reads for its
 * titles and count. Registering in onCreate is paired with unregistering in onDestroy.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.product.fragment.ProductDrawerFragment;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutSearch)
    RelativeLayout layoutSearch;
    @BindView(R.id.checkHot)
    CheckBox checkHot;
    @BindView(R.id.laySelect)
    LinearLayout laySelect;
    @BindView(R.id.checkPrice)
    CheckBox checkPrice;
    @BindView(R.id.checkSold)
    CheckBox checkSold;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.txKeyWords)
    TextView txKeyWords;

    /**
     * Sort keys in "field,direction" form for the price, sale and hits orderings.
     */
    public static final String SORT_PRICE_ASC = "price,ASC";
    public static final String SORT_PRICE_DESC = "price,DESC";
    public static final String SORT_SALE_ASC = "sale,ASC";
    public static final String SORT_SALE_DESC = "Sale,DESC";
    public static final String SORT_HITS_ASC = "hits,ASC";
    public static final String SORT_HITS_DESC = "hits,DESC";


    /**
     * Found by id through the platform FragmentManager rather than the support one, and given the
     * drawer layout in initView.
     */
    private ProductDrawerFragment drawerFragment;

    private String categoryId;

    /**
     * sortList supplies tab titles by position, and the size of fragments sets the page count.
     */
    List<Home.SortList.Data> sortList = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    String sort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that events stop arriving after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the text view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SortData.FlagItem flagItem){
        // Only flag 4 is handled: the keyword is shown, and a SortEntry carrying three empty
        // strings and the keyword is posted to other subscribers.
        if(flagItem.flag == 4) {
            txKeyWords.setText(flagItem.key);
            EventBus.getDefault().post(new SortData.SortEntry("","","", flagItem.key));
        }
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ProductListBackListener(this));

        categoryId = getIntent().getStringExtra("pid");

        statusview.showLoading();
        statusview.setOnRetryClickListener(new ProductListRetryListener(this));

        // The cast assumes the fragment with id fg_right_menu is a ProductDrawerFragment. The
        // drawer stays locked closed until laySelect is tapped.
        drawerFragment = (ProductDrawerFragment) getFragmentManager().findFragmentById(R.id.fg_right_menu);
        //锁定右侧滑菜单
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        drawerFragment.setDrawerLayout(drawerLayout);

        checkPrice.setOnCheckedChangeListener(new PriceSortListener(this));
        checkSold.setOnCheckedChangeListener(new SaleSortListener(this));
        checkHot.setOnCheckedChangeListener(new ProductSortCheckListener(this));

        loadCategories();
    }

    /**
     * Sends the category id with is_liebiao set to 1. The token is not a request parameter; it
     * goes to SortListCallback along with this activity.
     */
    final void loadCategories() {
        String uid = UserSession.getInstance(this).getToken();
        String url = "https://api.shop.example/index.php?m=jason&c=Shop&a=getCategory";
        PostRequest httpPostRequest = OkGo.post(url);
        httpPostRequest.params("pid", categoryId);
        httpPostRequest.params("is_liebiao", 1);

        httpPostRequest.execute(new SortListCallback(this, uid));
    }

    class ProductPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;

        public ProductPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        /**
         * Routes through showFragment so that a page hidden by destroyItem is shown again when it
         * returns.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return showFragment(container, position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty sortList yields an empty title.
            return sortList.size() > 0 ? sortList.get(position).name : "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        /**
         * 显示fragment
         */
        public Fragment showFragment(ViewGroup container, int position) {
            Fragment fg = (Fragment) super.instantiateItem(container, position);
            // commitAllowingStateLoss lets the transaction run even after the activity's state has
            // been saved, and the change may then be lost on restore.
            fragmentManager.beginTransaction().show(fg).commitAllowingStateLoss();
            return fg;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fg = fragments.get(position);
            fragmentManager.beginTransaction().hide(fg).commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.laySelect, R.id.layoutSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.laySelect:
                //打开右侧
                drawerLayout.openDrawer(Gravity.RIGHT);
                //解锁右侧菜单
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
                break;
            case R.id.layoutSearch: {
                Intent intent = new Intent(this, SearchActivity.class);
                // Passes source 4 to the search screen, the same value that onMessageEvent checks
                // in flagItem.flag.
                intent.putExtra("source", 4);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
