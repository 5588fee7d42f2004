/*
 * Shows one product's detail page and turns its buttons into server requests. onCreate binds views
 * and runs initView, which reads goods_id from the launching Intent and wires the toolbar, banner,
 * status view and add-to-cart dialog, then calls loadDetail to post goods_id with the session
 * token. Taps branch in onViewClicked: the cart and pay-way taps open the dialog, whose
 * onAddToCart and onBuy callbacks store the quantity and spec ID in fields before posting cartAdd
 * or quick_buy. Each request reads the token from UserSession and hands its response to a separate
 * callback object built with this activity.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AddToCartDialog;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.activity.ShopCarActivity;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the banner's image adapter, where each item is a URL string filled by fillBannerItem,
 * and as the listener that the add-to-cart dialog reports the user's choices to.
 */
public class ProductDetailActivity extends AppCompatActivity implements BGABanner.Adapter<ImageView,String>,AddToCartDialog.CartActionListener{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar15)
    Toolbar toolbar;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.txGoodsname)
    TextView txGoodsname;
    @BindView(R.id.txNowprice)
    TextView txNowprice;
    @BindView(R.id.text_marketprice)
    TextView textMarketprice;
    @BindView(R.id.layPayWay)
    RelativeLayout layPayWay;
    @BindView(R.id.txComment)
    TextView txComment;
    @BindView(R.id.layComment)
    RelativeLayout layComment;
    @BindView(R.id.imgStoreHeader)
    ImageView imgStoreHeader;
    @BindView(R.id.txStoreName)
    TextView txStoreName;
    @BindView(R.id.txStoreDetail)
    TextView txStoreDetail;
    @BindView(R.id.txScroeGoods)
    TextView txScroeGoods;
    @BindView(R.id.txScroeServer)
    TextView txScroeServer;
    @BindView(R.id.txScroeWuliu)
    TextView txScroeWuliu;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_goods_details_store)
    TextView tvGoodsDetailsStore;
    @BindView(R.id.tv_shoper)
    TextView tvShoper;
    @BindView(R.id.tv_goods_details_collect)
    TextView tvGoodsDetailsCollect;
    @BindView(R.id.tv_addshopcar)
    TextView tvAddshopcar;
    @BindView(R.id.tv_buynow)
    TextView tvBuynow;
    @BindView(R.id.txFuXiaoQuan)
    TextView txFuXiaoQuan;
    @BindView(R.id.layout_choice)
    LinearLayout layoutChoice;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * Created once in initView and reused, being given the current productDetail each time it is
     * shown.
     */
    AddToCartDialog popupDialog;

    List<String> imageUrls = new ArrayList<>();

    List<Product.ProductDetail.GoodsBean.ProductsInfoBean> productsInfos = new ArrayList<>();


    /**
     * Starts empty and is passed as the "store_id" extra when either store view is tapped.
     */
    String storeId = "";

    /**
     * Collection flag: onViewClicked treats 1 as already collected and sends a cancel request,
     * while any other value, including the initial 0, sends an add request.
     */
    int collect = 0;

    /**
     * An empty value makes the customer-service tap show an alert instead of launching a chat.
     */
    String qqNumber = "";

    /**
     * Null until assigned, and handed to the dialog as it stands on each cart or pay-way tap.
     */
    Product.ProductDetail productDetail;

    /**
     * Quantity sent as "num"; it starts at 1 and each dialog callback overwrites it before the
     * matching request is built.
     */
    private int number = 1;

    private String goods_id = ""; // 商品ID
    String product_id = ""; // 商品规格ID

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsdetail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar having just installed the toolbar as the action bar, so
        // these calls must follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ProductDetailBackListener(this));

        // The dialog's listener is this activity, so its add and buy choices come back through
        // onAddToCart and onBuy.
        popupDialog = new AddToCartDialog(this);
        popupDialog.setListener(this);

        // Null if the launching Intent has no "goods_id" extra, and sent unchanged in every
        // request that follows.
        goods_id = getIntent().getStringExtra("goods_id");

        banner.setFocusable(false);
        banner.setAdapter(this);
        // Slides advance every 3000 ms once auto-play is enabled.
        banner.setAutoPlayInterval(3000);
        banner.setAutoPlayAble(true);

        // The loading state stays up until something else changes it; retry taps go to
        // ProductDetailRetryListener.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new ProductDetailRetryListener(this));

        // Buy-now gets its own listener here rather than an entry in the onViewClicked id list.
        tvBuynow.setOnClickListener(new ProductDetailActionListener(this));

        loadDetail();
    }

    /**
     * Posts the product id and current token to the goodsDetail endpoint, and
     * ProductDetailLoadCallback receives the response along with this activity. It is
     * package-private so the helper classes in this package can call it.
     */
    final void loadDetail() {
        String url = "https://api.shop.example/index.php?m=jason&c=Shop&a=goodsDetail";
        PostRequest httpPostRequest = OkGo.post(url);
        httpPostRequest.params("id", goods_id);
        httpPostRequest.params("token", UserSession.getInstance(this).getToken());
        httpPostRequest.execute(new ProductDetailLoadCallback(this));
    }



    /**
     * One handler for every view listed in the annotation: the binding class routes each view's
     * clicks here, and the switch branches on the view id.
     */
    @OnClick({R.id.imgShopCar, R.id.tv_addshopcar, R.id.tv_shoper,R.id.tv_goods_details_store, R.id.txStoreDetail, R.id.layComment, R.id.layPayWay, R.id.tv_goods_details_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cart and pay-way taps behave the same way: they refresh the dialog with the latest
            // detail, then show it anchored at the bottom with no offset.
            case R.id.tv_addshopcar:
                popupDialog.setProductDetail(productDetail);
                popupDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layPayWay:
                popupDialog.setProductDetail(productDetail);
                popupDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layComment: {
                Intent intent = new Intent(this, ProductCommentActivity.class);
                intent.putExtra("goods_id", goods_id);
                startActivity(intent);
                break;
            }
            // Both store views fall through to one branch that opens the store page.
            case R.id.txStoreDetail:
            case R.id.tv_goods_details_store:{
                Intent intent = new Intent(this, StoreIndexActivity.class);
                intent.putExtra("store_id", storeId);
                startActivity(intent);
                break;
            }
            case R.id.tv_shoper: {
                // With no customer-service number, an alert is shown and the method returns before
                // any chat launch is tried.
                if("".equals(qqNumber)) {
                    new AlertHelper(this).showSingleButton("暂时还没有QQ客服","知道了");
                    return;
                }
                if (isQqInstalled(this)) {
                    // Builds the chat URI from the stored number and opens it with a view Intent,
                    // but only after isQqInstalled has found a matching package.
                    String url="mqqwpa://im/chat?chat_type=wpa&uin="+qqNumber;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                break;
            }
            case R.id.tv_goods_details_collect:
                if (collect == 1) {
                    cancelCollect();
                } else {
                    addCollect();
                }
                break;
            // The cart page opens only when the token is not empty; an empty token shows a login
            // prompt instead.
            case R.id.imgShopCar: {
                String token = UserSession.getInstance(this).getToken();
                if ("".equals(token)) {
                    ToastUtils.showShort("请先登录");
                } else {
                    startActivity(new Intent(this, ShopCarActivity.class));
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Orders at once using the goods_id, product_id and number fields that onBuy has just set.
     * NowBuyCallback receives this activity both as context and as its second argument.
     */
    final void quickBuy() {
        String url = "https://api.shop.example/index.php?m=jason&c=Shop&a=quick_buy";
        PostRequest httpPostRequest = OkGo.post(url);
        httpPostRequest.params("token", UserSession.getInstance(this).getToken());
        httpPostRequest.params("goods_id", goods_id);
        httpPostRequest.params("product_id", product_id);
        httpPostRequest.params("num", number);
        httpPostRequest.execute(new NowBuyCallback(this, this));

    }

    /**
     * Posts the given keys with the token to cartSubmit and passes the response to
     * ShopCarCheckoutCallback.
     */
    final void submitCart(String keys) {
        String url ="https://api.shop.example/index.php?m=jason&c=Shop&a=cartSubmit";
        HttpParams params = new HttpParams();
        params.put("token", UserSession.getInstance(this).getToken());
        params.put("keys", keys);
        PostRequest httpPostRequest = OkGo.post(url);
        httpPostRequest.params(params);

        httpPostRequest.execute(new ShopCarCheckoutCallback(this));

    }

    @Override
    public void onAddToCart(int number, String product_id) {
        this.number = number;
        this.product_id = product_id;
        addToCart();
    }

    @Override
    public void onBuy(int number, String product_id) {
        this.product_id = product_id;
        this.number = number;
        quickBuy();
    }

    /**
     * Sends the spec and quantity chosen in the dialog, together with goods_id and the token, to
     * cartAdd, and AddToCartCallback receives the response.
     */
    private void addToCart() {
        String url = "https://api.shop.example/index.php?m=jason&c=Shop&a=cartAdd";
        PostRequest httpPostRequest = OkGo.post(url);
        httpPostRequest.params("token", UserSession.getInstance(this).getToken());
        httpPostRequest.params("goods_id", goods_id);
        httpPostRequest.params("product_id", product_id);
        httpPostRequest.params("num", number);
        httpPostRequest.execute(new AddToCartCallback(this));
        }

    /**
     * Posts the token and goods_id to delcollect, and CancelCollectCallback receives the response.
     */
    private void cancelCollect() {
        String token = UserSession.getInstance(this).getToken();

        String url = "https://api.shop.example/index.php?m=jason&c=User&a=delcollect";
        PostRequest httpPostRequest = OkGo.post(url);
        httpPostRequest.params("token", token);
        httpPostRequest.params("goods_id", goods_id);

        httpPostRequest.execute(new CancelCollectCallback(this));
    }

    private void addCollect() {
        String token = UserSession.getInstance(this).getToken();
        // An empty token stops here with a login prompt, so no add request goes out.
        if("".equals(token)) {
            ToastUtils.showShort("请先登录");
        }  else {
            String url = "https://api.shop.example/index.php?m=jason&c=Shop&a=addCollect";
            PostRequest httpPostRequest = OkGo.post(url);
            httpPostRequest.params("token", token);
            httpPostRequest.params("goods_id", goods_id);

            httpPostRequest.execute(new AddCollectCallback(this));
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.colorGrayBackGround)
                .error(R.color.colorGrayBackGround)
                .centerCrop();


        Glide.with(itemView.getContext())
                .load(model)
                .apply(options)
                .into(itemView);
    }

    /**
     * 判断qq是否可用
     */
    public static boolean isQqInstalled(Context context) {
        // Scans the installed packages and returns true at the first one whose name matches either
        // of two chat client package names, ignoring case. A null list, or no match, leaves the
        // result false.
        PackageManager pm = context.getPackageManager();
        boolean install = false;
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    install = true;
                    break;
                }
            }
        }
        return install;
    }
}
