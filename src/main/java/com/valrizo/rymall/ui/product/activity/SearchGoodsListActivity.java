/*
 * Shows a two-column grid of products that match a keyword and an optional brand taken from the
 * launching Intent, fetching them page by page from a remote list endpoint. initView wires the
 * toolbar, the three sort checkboxes, pull-to-refresh and load-more to helper classes, then makes
 * the first request. loadGoods sends the current page, sort, keywords and brand_id, and its
 * response goes to SearchGoodsCallback. finishLoading ends whichever loading indicator is running,
 * and a new Intent replaces the keywords, resets page to 1 and reloads.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.product.adapter.ProductAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsListActivity extends AppCompatActivity {


    /**
     * Each sort value pairs a field name with a direction and is meant for the sort request
     * parameter.
     */
    public static final String SORT_PRICE_ASC = "price,ASC";
    public static final String SORT_PRICE_DESC = "price,DESC";
    public static final String SORT_SALE_ASC = "sale,ASC";
    public static final String SORT_SALE_DESC = "Sale,DESC";
    public static final String SORT_HITS_ASC = "hits,ASC";
    public static final String SORT_HITS_DESC = "hits,DESC";
    /**
     * Both start empty but become null if the launching Intent lacks the extra, because
     * getStringExtra returns null for a missing key.
     */
    private String keywords = "";
    private String brand_id = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txKeyWords)
    TextView txKeyWords;
    @BindView(R.id.layoutSearch)
    RelativeLayout layoutSearch;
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
    ProductAdapter adapter;
    /**
     * The list handed to the adapter when it is created.
     */
    List<Product.ProductList.ListBean> products = new ArrayList<>();
    /**
     * One-based page number sent with each request; onNewIntent sets it back to 1.
     */
    int page = 1;

    /**
     * Starts null and nothing in this class assigns it, so the first request passes null as sort
     * unless another class in the package sets it first.
     */
    String sort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was called with the
        // toolbar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SearchBackClickListener(this));

        try {
            keywords = getIntent().getStringExtra("keywords");
            brand_id = getIntent().getStringExtra("brand_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        txKeyWords.setText(keywords);
        checkPrice.setOnCheckedChangeListener(new SearchPriceCheckListener(this));
        checkSold.setOnCheckedChangeListener(new SearchSaleCheckListener(this));
        checkHot.setOnCheckedChangeListener(new SearchHitsCheckListener(this));

        // Two products per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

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
        adapter = new ProductAdapter(products,0);
        recyclerView.setAdapter(adapter);
        // Item taps are handled by a touch listener on the RecyclerView rather than by the
        // adapter.
        recyclerView.addOnItemTouchListener(new SearchGoodsItemClickListener(this));

        // Keeps pull-to-refresh from starting while the user drags sideways.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new SearchGoodsRefreshHandler(this));

        adapter.setOnLoadMoreListener(new SearchGoodsLoadMoreListener(this),recyclerView);

        // The first fetch uses page 1, the Intent's keywords and brand_id, and a null sort.
        loadGoods();
    }

    /**
     * The page size is fixed at 15 and pid at "0". The method is package-private, so classes in
     * this package can call it.
     */
    final void loadGoods(){
        OkGo.post("https://api.mall.example/index.php?m=mall&c=Shop&a=getGoodslist")
                .params("token", UserSession.getInstance(this).getToken())
                .params("pid", "0")
                .params("pagesize",15)
                .params("page",page)
                .params("sort",sort)
                .params("keyword",keywords)
                .params("brand_id",brand_id)
                .execute(new SearchGoodsCallback(this));
    }

    /**
     * Works after either path: it ends only the refresh or the load-more state that is currently
     * active, so one method serves both.
     */
    final void finishLoading(){
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.layoutSearch})
    public void onViewClicked() {
        // Opens the search screen with source 0. The generated binding connects the layoutSearch
        // click to this method.
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("source", 0);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // brand_id keeps its earlier value, so a new keyword search still applies any brand filter
        // from the first Intent.
        keywords = intent.getStringExtra("keywords");
        // Only an exact empty string shows the prompt text; a missing extra gives null, which
        // skips the prompt and passes null to setText.
        if ("".equals(keywords)) {
            txKeyWords.setText("请输入商品名称/关键词");
        } else {
            txKeyWords.setText(keywords);
        }
        // Goes back to the first page so the new keyword's results start from the beginning.
        page = 1;
        loadGoods();
    }
}
