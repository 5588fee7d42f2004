/*
 * Builds the mall home page: a header made of a banner carousel, a fixed five-column category grid
 * from AppConfig, a four-column ad image grid and a scrolling notice marquee, above a list of
 * mixed items. The index request reads a cached copy first and then the network, and
 * HomeDataCallback receives both results. The fragment itself acts as the banner's item adapter,
 * loading images with Glide, and as the marquee click listener. Refresh, scroll and touch listener
 * objects and a message Handler and Timer are built with this fragment and share its lists and
 * package-visible methods.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.AppConfig;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.model.MultipleItem;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.adapter.HomeAdapter;
import com.valrizo.rymall.ui.main.adapter.HomeTopImagesAdapter;
import com.valrizo.rymall.ui.main.adapter.HomeTopSortAdapter;
import com.valrizo.rymall.ui.main.adapter.NoticeMarqueeFactory;
import com.valrizo.rymall.ui.personal.activity.MessageActivity;
import com.valrizo.rymall.ui.personal.activity.ShopCarActivity;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class HomeFragment extends Fragment implements BGABanner.Adapter<ImageView, Home.Index.Banner.Data>,
        MarqueeFactory.OnItemClickListener<View, Home.Index.Notice.Data> {
    @BindView(R.id.layout_search)
    RelativeLayout layout_search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgMessage)
    ImageView imgMessage;
    @BindView(R.id.layMessage)
    RelativeLayout layMessage;
    @BindView(R.id.imgShopCar)
    ImageView imgShopCar;
    @BindView(R.id.topView)
    RelativeLayout topView;
    @BindView(R.id.txMessage)
    TextView txMessage;

    private List<String> imageUrls = new ArrayList<>();

    /**
     * Each list is handed by reference to an adapter (data to HomeAdapter, advList to the image
     * grid), so filling the list in place changes what those adapters show.
     */
    List<MultipleItem> data = new ArrayList<>();
    List<Home.Index.Adv.Data> advList = new ArrayList<>();
    private boolean initialized = false;
    Context context;
    Unbinder unbinder;
    BGABanner banner;
    List<Home.Index.Banner.Data> bannerList = new ArrayList<>();
    private View headerView;
    private RecyclerView sortRecycler;
    private HomeTopSortAdapter topSortAdapter;
    private RecyclerView recyclerViewImages;
    HomeTopImagesAdapter topImagesAdapter;
    HomeAdapter adapter;
    //Home Message
    List<Home.Index.Messages.Data> messageList = new ArrayList<>();
    private MarqueeView marqueeView;
    MarqueeFactory<View, Home.Index.Notice.Data> marqueeFactory;
    /**
     * timer stays null until other code assigns it; onDestroy checks for null, and startAutoScroll
     * needs it set.
     */
    int noticeIndex = 0;
    Handler handler = new HomeMessageHandler(this);
    Timer timer;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = view.getContext();
        initView();
        return view;
    }

    private void initView() {
        // With a null parent, the root layout parameters in header_home are not applied; the
        // header is only attached later through addHeaderView.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_home, null);

        banner = (BGABanner) headerView.findViewById(R.id.banner);
        banner.setFocusable(false);
        banner.setAdapter(this);
        banner.setAutoPlayInterval(3000);
        banner.setAutoPlayAble(true);
        sortRecycler = (RecyclerView) headerView.findViewById(R.id.recyclerViewSort);
        recyclerViewImages = (RecyclerView) headerView.findViewById(R.id.recyclerViewImages);

        //message
        marqueeView = (MarqueeView) headerView.findViewById(R.id.marqueeView);
        marqueeFactory = new NoticeMarqueeFactory(context);
        marqueeView.setMarqueeFactory(marqueeFactory);
        marqueeView.startFlipping();
        marqueeFactory.setOnItemClickListener(this);

        sortRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        topSortAdapter = new HomeTopSortAdapter(AppConfig.sortList(), context);
        sortRecycler.setAdapter(topSortAdapter);


        recyclerViewImages.setLayoutManager(new GridLayoutManager(getContext(), 4));
        topImagesAdapter = new HomeTopImagesAdapter(this.advList);
        recyclerViewImages.setAdapter(topImagesAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeAdapter(data, context);
        recyclerView.setAdapter(adapter);
        // The header is added after setAdapter, so the banner, category grid, image grid and
        // marquee scroll as the first row of the main list.
        adapter.addHeaderView(headerView);

        //refresh
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new HomeRefreshListener(this));

        recyclerViewImages.addOnItemTouchListener(new HomeAdvClickListener(this));
        sortRecycler.addOnItemTouchListener(new HomeMenuClickListener(this));
        /*===================scroll listeners==================*/
        recyclerView.addOnScrollListener(new HomeScrollListener(this));
        layout_search.setOnClickListener(new HomeSearchClickListener(this));
        // The index request is issued last, once every adapter and view that its result can fill
        // has been created.
        requestIndex();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further scheduled task runs after the fragment is destroyed.
        if (timer != null) timer.cancel();
    }

    final void requestIndex() {
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Shop&a=getIndex")
                .cacheKey("index")
                .cacheMode(com.lzy.okgo.cache.CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new HomeDataCallback(this));
    }

    final void startAutoScroll() {
        // First run 3000 ms after scheduling, then every 6000 ms on the Timer's own background
        // thread. A Timer that was already cancelled throws here.
        timer.schedule(new HomeMessageTimerTask(this), 3000, 6000);
    }

    /**
     * Estimates the scroll distance by assuming every row is as tall as the first visible one. For
     * example, position 2 with height 300 and top -50 gives 2*300 - (-50) = 650. It needs at least
     * one visible item, because findViewByPosition otherwise returns null.
     */
    public int computeScrollY() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisableItemPos = layoutManager.findFirstVisibleItemPosition();
        View firstVisableView = layoutManager.findViewByPosition(firstVisableItemPos);
        int itemHeight = firstVisableView.getHeight();
        int visableScrollHeight = firstVisableItemPos * itemHeight - firstVisableView.getTop();
        return visableScrollHeight;
    }

    /**
     * Counts as the bottom when the visible extent plus the offset reaches the total range; for
     * example, extent 1000 plus offset 1500 against a range of 2500 is true. A null view returns
     * false.
     */
    protected boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView != null) {
            int scrollExtent = recyclerView.computeVerticalScrollExtent();
            int scrollOffset = recyclerView.computeVerticalScrollOffset();
            int scrollRange = recyclerView.computeVerticalScrollRange();
            return scrollExtent + scrollOffset >= scrollRange;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView already started flipping; stopping in onStop and restarting here pauses the
        // marquee while the fragment is not visible.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, Home.Index.Banner.Data model, int position) {
        // The gray background colour stands in both while loading and on failure. centerCrop fills
        // the ImageView without distortion.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.colorGrayBackGround)
                .error(R.color.colorGrayBackGround)
                .centerCrop();

        Glide.with(itemView.getContext())
                .load(model.pic)
                .apply(options)
                .into(itemView);
    }

    //message click
    @Override
    public void onItemClickListener(MarqueeFactory.ViewHolder<View, Home.Index.Notice.Data> item) {
        // The clicked notice is ignored: every item opens the message screen with type 1.
        Intent home = new Intent(context, MessageActivity.class);
        home.putExtra("type", 1);
        startActivity(home);
    }


    /*=============authorization======*/
    final void requestUserInfo() {
        // The stored session token is sent as the token parameter. The tag lets OkGo cancel this
        // request by name, and the result goes to HomeAuthCallback.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(context).getToken())
                .tag("Authonrity")
                .execute(new HomeAuthCallback(this));
    }

    @OnClick({R.id.imgShopCar, R.id.imgMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgMessage:
                Intent message = new Intent(context, MessageActivity.class);
                startActivity(message);
                break;
            case R.id.imgShopCar:
                // The cart opens only when the stored token is non-empty; otherwise a short toast
                // is shown and no screen opens.
                if ("".equals(UserSession.getInstance(context).getToken())) {
                    ToastUtils.showShort("请先登录");
                } else {
                    Intent shopcar = new Intent(context, ShopCarActivity.class);
                    startActivity(shopcar);
                }
                break;
        }
    }

    String sortId = "0";
}
