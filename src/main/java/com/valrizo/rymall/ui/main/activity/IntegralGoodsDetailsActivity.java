/*
 * Shows one points-mall item: a banner of images, name, prices and a web view, loaded by a single
 * POST for the id passed in the Intent extra "goods_id". initView sets up the toolbar and banner,
 * shows the loading state and starts loadGoodsDetail, whose response goes to an
 * IntegralGoodsDetailsCallback built with this activity. The buy button passes the link, weixin,
 * mobile and tips fields on to IntegralExchangeActivity, so those fields must hold their values
 * before that click. The activity is also the banner's adapter, loading each image URL into an
 * ImageView.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodsDetailsActivity extends AppCompatActivity implements BGABanner.Adapter<ImageView, String> {

    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.layout_choice)
    LinearLayout layoutChoice;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txGoodsname)
    TextView txGoodsname;
    @BindView(R.id.txNowprice)
    TextView txNowprice;
    @BindView(R.id.text_marketprice)
    TextView textMarketprice;
    @BindView(R.id.layPayWay)
    RelativeLayout layPayWay;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btnBuy)
    Button btnBuy;

    private String goods_id = "";
    String product_id = "";

    /**
     * These are package-private with no initializer, so they stay null until assigned; whatever
     * they hold when the buy button is clicked is sent on as extras.
     */
    String link;
    String weixin;
    String mobile;
    String tips;

    List<String> imageUrls = new ArrayList<>();
    List<Product.ProductDetail.GoodsBean.ProductsInfoBean> productsInfo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_goods_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new IntegralGoodsBackClickListener(this));

        // goods_id is null if the caller omitted the extra, and it is sent as the "id" parameter
        // as is.
        goods_id = getIntent().getStringExtra("goods_id");
        banner.setFocusable(false);
        banner.setAdapter(this);
        // The banner turns pages every 3000 ms while autoplay is on.
        banner.setAutoPlayInterval(3000);
        banner.setAutoPlayAble(true);

        // showLoading runs before the request, so the status view covers the content until a
        // response changes it. The retry listener is set here for the error state.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new IntegralGoodsReloadClickListener(this));
        loadGoodsDetail();
    }

    /**
     * This method is package-private and final, so other classes in this package can start the
     * same request again. The token comes from UserSession, and execute returns at once, with the
     * result delivered to the callback.
     */
    final void loadGoodsDetail() {
        com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=goodsDetail")
                .params("id", goods_id)
                .params("token", UserSession.getInstance(this).getToken());
        request.execute(new IntegralGoodsDetailsCallback(this));
    }


    @OnClick({R.id.btnBuy, R.id.layPayWay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btnBuy: {
                Intent intent = new Intent(this, IntegralExchangeActivity.class);
                // These extra keys match the ones IntegralExchangeActivity reads in its initView.
                intent.putExtra("link", link);
                intent.putExtra("weixin", weixin);
                intent.putExtra("mobile", mobile);
                intent.putExtra("tips", tips);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String path, int position) {
        // Glide shows the gray background color while the image loads and when loading fails, then
        // center-crops the image to fill the item view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.colorGrayBackGround)
                .error(R.color.colorGrayBackGround)
                .centerCrop();

        Glide.with(itemView.getContext())
                .load(path)
                .apply(options)
                .into(itemView);
    }
}
