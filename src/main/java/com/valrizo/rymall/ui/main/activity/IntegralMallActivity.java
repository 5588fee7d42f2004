/*
 * Lists points-mall products in a two-column grid with pull-to-refresh, paging and sorting.
 * initView wires the views and listeners, shows the loading state, and fires two POST requests:
 * loadCategories for the sort popup's category list and loadGoodsList for the products, each
 * answered by its own callback class. The request state lives in page, categoryId, keyword and
 * sort. Those fields, the two lists and the final methods are package-private, so the listener and
 * callback classes in this package that are built with this activity can use them. finishLoading
 * ends whichever spinner is running, and initSortPopup builds the popup over sortCategories.
 */
package com.valrizo.rymall.ui.main.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.ui.main.adapter.PopSortAdapter;
import com.valrizo.rymall.ui.product.adapter.ProductAdapter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivity extends AppCompatActivity {

    //排序方式
    public static final String SORT_PRICE_ASC = "price,ASC";
    /**
     * Like SORT_PRICE_ASC, each value is a field name and a direction separated by a comma, which
     * is the form loadGoodsList sends as the "sort" parameter.
     */
    public static final String SORT_PRICE_DESC = "price,DESC";
    public static final String SORT_SALE_ASC = "sale,ASC";
    public static final String SORT_SALE_DESC = "Sale,DESC";
    public static final String SORT_HITS_ASC = "hits,ASC";
    public static final String SORT_HITS_DESC = "hits,DESC";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txSort)
    TextView txSort;
    @BindView(R.id.laySort)
    RelativeLayout laySort;
    @BindView(R.id.checkPrice)
    CheckBox checkPrice;
    @BindView(R.id.checkSold)
    CheckBox checkSold;
    @BindView(R.id.checkHot)
    CheckBox checkHot;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.LayLine)
    View LayLine;

    /**
     * These fields are the request state for loadGoodsList: page starts at 1, categoryId at "0",
     * and an empty keyword or sort string is sent as it is.
     */
    int page = 1;
    String categoryId = "0";
    private String keyword = "";
    String sort = "";

    ProductAdapter productAdapter;
    /**
     * products is passed to ProductAdapter in initView, and sortCategories is passed to
     * PopSortAdapter in initSortPopup.
     */
    List<Product.ProductList.ListBean> products = new ArrayList<>();

    //排序
    PopupWindow sortPopup;
    private PopSortAdapter popSortAdapter;
    List<Home.SortList.Data> sortCategories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new IntegralMallBackClickListener(this));
        title.setText("积分商城");

        // Horizontal swipes do not start a pull-to-refresh, so sideways drags reach the content
        // instead.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new IntegralMallRefreshHandler(this));

        // The grid has two columns, with #f1f1f1 dividers of thickness 2 drawn on every side of
        // each cell, including the grid's outer edges.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this)
                .color("#f1f1f1")
                .thickness(2)
                .gridBottomVisible(true)
                .gridTopVisible(true)
                .gridLeftVisible(true)
                .gridRightVisible(true)
                .create());
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        productAdapter = new ProductAdapter(products, 1);
        recyclerView.setAdapter(productAdapter);
        recyclerView.addOnItemTouchListener(new IntegralMallProductItemClickListener(this));
        productAdapter.setOnLoadMoreListener(new IntegralMallLoadMoreListener(this), recyclerView);

        laySort.setOnClickListener(new IntegralMallSortPopupClickListener(this));
        // Each sort check box gets its own listener class, built with this activity.
        checkPrice.setOnCheckedChangeListener(new IntegralMallPriceSortListener(this));
        checkSold.setOnCheckedChangeListener(new IntegralMallSaleSortListener(this));
        checkHot.setOnCheckedChangeListener(new IntegralMallHitsSortListener(this));

        statusview.setOnRetryClickListener(new IntegralMallReloadClickListener(this));
        // showLoading runs before the two requests, so the status view stays in the loading state
        // until a callback changes it.
        statusview.showLoading();

        // Both requests are asynchronous and start back to back, so this code does not fix the
        // order in which their callbacks arrive.
        loadCategories();
        loadGoodsList();
    }

    final void loadGoodsList() {
        // Page size is fixed at 15 and is_jifen is always 1. page, categoryId, sort and keyword
        // are read when the call is made, so a caller must set those fields first and then call
        // this method to fetch that page.
        com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=getGoodslist")
                .params("token", UserSession.getInstance(this).getToken())
                .params("pid", categoryId)
                .params("pagesize", 15)
                .params("page", page)
                .params("sort", sort)
                .params("keyword", keyword)
                .params("is_jifen", 1);
        request.execute(new IntegralMallProductCallback(this));
    }

    final void finishLoading() {
        // Both checks run, so one call ends a refresh, a load-more, or both, and does nothing when
        // neither is active.
        if (ptrFrame.isRefreshing())
            ptrFrame.refreshComplete();

        if (productAdapter.isLoading())
            productAdapter.loadMoreComplete();
    }

    private void loadCategories() {
        com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=getCategory")
                .params("pid", 0)
                .params("is_liebiao", 1);
        request.execute(new IntegralMallSortCallback(this));
    }


    /**
     * Each call builds a new PopupWindow and replaces sortPopup; the popup is not shown here.
     */
    final void initSortPopup() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // A default WindowManager.LayoutParams has width MATCH_PARENT, so the popup spans the full
        // width. Its height wraps the content, and the true argument makes it focusable.
        int windowShortWidth = layoutParams.width;
        View parent = LayoutInflater.from(this).inflate(R.layout.pop_recyclerview, null);
        sortPopup = new PopupWindow(parent, windowShortWidth, WindowManager.LayoutParams.WRAP_CONTENT, true);

        //init recyclerView
        RecyclerView recyclerView = (RecyclerView) parent.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this)
                .color("#f1f1f1")
                .thickness(2)
                .create());
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        popSortAdapter = new PopSortAdapter(sortCategories);
        recyclerView.setAdapter(popSortAdapter);
        recyclerView.addOnItemTouchListener(new IntegralMallSortItemClickListener(this));

        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setTouchable(true);
        // 0x8f000000 is a translucent black ARGB color that fills the popup background.
        sortPopup.setBackgroundDrawable(new ColorDrawable(0x8f000000));
        sortPopup.setContentView(parent);
    }

}
