/*
 * Shows one store order's details to the seller and lets them either ship it or accept a return.
 * On create it binds views, sets up the goods list and a four-column image grid, then posts the
 * session token and order number to load the detail, whose response goes to OrderDetailCallback.
 * The action button is governed by orderAction: for "delivery" it requires a typed tracking number
 * and a chosen delivery method, while for "tuihuo" it goes straight on. In both cases a confirm
 * dialog is shown with index 1 or 2, and onPositive maps that index to the matching request. The
 * courier list and the logistics info are fetched whenever their popup fields are still null, and
 * the existing popup is shown once a field is set.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.dialog.LogisticsDialog;
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.manager.FullyGridLayoutManager;
import com.valrizo.rymall.manager.FullyLinearLayoutManager;
import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.GoodsImagesAdapter;
import com.valrizo.rymall.ui.personal.adapter.OrderDetailAdatper;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for the courier picker and for the confirm dialog, so picked
 * items and dialog answers come back to the methods at the end of this class.
 */
public class StoreOrderDetailActivity extends AppCompatActivity implements RecyclerViewDialog.OnItemSelectedListener, AlertHelper.IndexedClickCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.txSaleStatus)
    TextView txSaleStatus;
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txMobile)
    TextView txMobile;
    @BindView(R.id.txAddress)
    TextView txAddress;
    @BindView(R.id.txStoreName)
    TextView txStoreName;
    @BindView(R.id.txOrderStatus)
    TextView txOrderStatus;
    @BindView(R.id.recyclerViewGoods)
    RecyclerView recyclerViewGoods;
    String order_type;
    @BindView(R.id.txOrderTime)
    TextView txOrderTime;
    @BindView(R.id.txStatus)
    TextView txStatus;
    @BindView(R.id.btnWhite)
    Button btnWhite;
    @BindView(R.id.txLogisticsInfo)
    TextView txLogisticsInfo;
    @BindView(R.id.txLogisticsTime)
    TextView txLogisticsTime;
    @BindView(R.id.layLogistics)
    RelativeLayout layLogistics;
    @BindView(R.id.txSaleInstro)
    TextView txSaleInstro;
    @BindView(R.id.txDeliveryWay)
    TextView txDeliveryWay;
    /**
     * Stays null until something assigns it; while it is null, every tap on txDeliveryWay fetches
     * the courier list again instead of showing a popup.
     */
    RecyclerViewDialog deliveryPopup;
    @BindView(R.id.editDeliveryNumber)
    EditText editDeliveryNumber;
    @BindView(R.id.txLogisticsMoney)
    TextView txLogisticsMoney;
    @BindView(R.id.txSendWay)
    TextView txSendWay;
    @BindView(R.id.txMoney)
    TextView txMoney;
    @BindView(R.id.txBuyerAccount)
    TextView txBuyerAccount;
    @BindView(R.id.txOrderNum)
    TextView txOrderNum;
    @BindView(R.id.title)
    TextView title;
    OrderDetailAdatper goodsAdapter;
    @BindView(R.id.recyclerViewImages)
    RecyclerView recyclerViewImages;
    GoodsImagesAdapter imagesAdapter;
    @BindView(R.id.layDelivery)
    LinearLayout layDelivery;
    /**
     * Decides what btnWhite does: "delivery" or "tuihuo". Any other value, including null, makes
     * the button do nothing, because equals is called on the literals.
     */
    String orderAction;
    String order_id;
    @BindView(R.id.txLiuYan)
    TextView txLiuYan;
    @BindView(R.id.txFuXiaoQuan)
    TextView txFuXiaoQuan;
    @BindView(R.id.txApplyTime)
    TextView txApplyTime;
    @BindView(R.id.txSaleLogisticsInfo)
    TextView txSaleLogisticsInfo;
    @BindView(R.id.txSaleLogisticsNumber)
    TextView txSaleLogisticsNumber;
    @BindView(R.id.layAfterSale)
    LinearLayout layAfterSale;

    /**
     * Order number read from the launching intent; it is sent with the detail, ship, return and
     * logistics requests, but not with the courier list request.
     */
    private String order_sn;

    /**
     * Id of the chosen delivery method. It stays empty until onItemSelected sets it, and btnWhite
     * refuses to ship while it is empty.
     */
    private String delivery_id = "";

    /**
     * While null, a tap on layLogistics queries the logistics service; once set, the tap just
     * shows this popup.
     */
    LogisticsDialog logisticsPopup;

    /**
     * This is the same list instance that initView hands to goodsAdapter, so updates must change
     * this list in place; assigning a new list would leave the adapter showing the old one.
     */
    List<UserCenter.ShoppingOrderDetail.OrderInfoBean.GoodsInfoBean> goodsList = new ArrayList<>();
    /**
     * Indexed by the positions that onItemSelected receives, so it must hold the picker's items in
     * the same order.
     */
    List<Store.DeliveryList.ListBean> deliveryList = new ArrayList<>();
    List<String> imagePaths = new ArrayList<>();
    List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Shared by reference with imagesAdapter, so, as with goodsList, its contents must be changed
     * in place.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Trimmed tracking number, captured when btnWhite passes validation. submitDelivery sends this
     * captured value, so edits made while the confirm dialog is open are not included.
     */
    String deliveryNumber = "";

    /**
     * Its indexed listener is this activity, so the index given to showConfirmWithIndex comes back
     * in onPositive or onNegative.
     */
    private AlertHelper confirmDialog;

    /**
     * delivery_sn and enname start empty and are sent to the logistics query exactly as they stand
     * when layLogistics is tapped.
     */
    String delivery_sn = "";
    String enname = "";
    String real_amount;
    List<Order.DeliveryList.ListBean.DataBean> deliveryDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks views up in the inflated
        // layout, and both must run before initView, which uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so it is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's own title is hidden because the layout's title TextView shows the screen
        // title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        title.setText("订单详情");

        // getStringExtra returns null when the extra is absent.
        order_sn = getIntent().getStringExtra("order_sn");

        recyclerViewGoods.setLayoutManager(new FullyLinearLayoutManager(this));
        // Draws 1-pixel dividers in #f1f1f1 only between goods rows, with none above the first row
        // or below the last.
        recyclerViewGoods.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color("#f1f1f1")
                .thickness(1)
                .firstLineVisible(false)
                .lastLineVisible(false)
                .create());
        goodsAdapter = new OrderDetailAdatper(goodsList);
        recyclerViewGoods.setAdapter(goodsAdapter);

        // Order images are laid out four per row; for example, six images fill one row of four and
        // a second row of two.
        recyclerViewImages.setLayoutManager(new FullyGridLayoutManager(this, 4));
        imagesAdapter = new GoodsImagesAdapter(imageUrls);
        recyclerViewImages.setAdapter(imagesAdapter);
        recyclerViewImages.addOnItemTouchListener(new ImagePreviewClickListener(this));

        // One confirm dialog is created here and reused for both the ship and the return prompt.
        confirmDialog = new AlertHelper(this);
        confirmDialog.setIndexedListener(this);

        // The retry listener is set before the first load so that a failed load can be retried
        // from the status view.
        statusview.setOnRetryClickListener(new RetryClickListener(this));
        loadOrderDetail();
    }

    /**
     * Shows the loading state, then posts the session token and order_sn; the response is handled
     * by OrderDetailCallback. The method is package-visible, so other classes in this package can
     * run it again.
     */
    final void loadOrderDetail() {
        statusview.showLoading();
        PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=Store&a=order_detail")
                .params("token", UserSession.getInstance(this).getToken())
                .params("order_sn", order_sn);
        request.execute(new OrderDetailCallback(this));
    }

    @OnClick({R.id.txDeliveryWay, R.id.btnWhite, R.id.layLogistics})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick are handled, and each case ends in break so none
        // falls through.
        switch (view.getId()) {
            case R.id.layLogistics:
                if (logisticsPopup == null){
                    queryLogistics();
                } else {
                    logisticsPopup.showAtLocation(Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.txDeliveryWay:
                if (deliveryPopup == null) {
                    loadDeliveryList();
                } else {
                    deliveryPopup.showAtLocation(Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.btnWhite:
                if ("delivery".equals(orderAction)) {
                    // Validation runs in order: the tracking number first, then the delivery
                    // method. The first failure shows a toast and returns before any dialog
                    // appears; for example, input of "   " trims to "" and triggers the first
                    // toast.
                    deliveryNumber = editDeliveryNumber.getText().toString().trim();
                    if ("".equals(deliveryNumber)) {
                        ToastUtils.showShort("请输入快递单号");
                        return;
                    }
                    if ("".equals(delivery_id)) {
                        ToastUtils.showShort("请选择快递方式");
                        return;
                    }
                    // Index 1 tells onPositive to submit the shipment.
                    confirmDialog.showConfirmWithIndex("确定已经发货了吗？",1);
                } else if ("tuihuo".equals(orderAction)){
                    // A return needs no input, so the prompt appears right away with index 2.
                    confirmDialog.showConfirmWithIndex("确定同意退货吗？",2);
                }
                break;
        }
    }

    /**
     * Sends no token or order parameters; the result goes to DeliveryListCallback.
     */
    private void loadDeliveryList() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Store&a=getDelivery")
                .execute(new DeliveryListCallback(this));
    }

    /**
     * Posts the token, order_sn, the captured tracking number and delivery_id. It is reached only
     * through onPositive(1), after btnWhite's checks have passed.
     */
    private void submitDelivery() {
        PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=Store&a=order_deliver")
                .params("token", UserSession.getInstance(this).getToken())
                .params("order_sn", order_sn)
                .params("delivery_sn", deliveryNumber)
                .params("delivery_id", delivery_id);
        request.execute(new OrderActionCallback(this));
    }

    private void submitReturn(){
        // The type parameter is fixed at 1, and the response goes to OrderActionSilentCallback
        // rather than the OrderActionCallback that submitDelivery uses.
        PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=store&a=return_order_do")
                .params("token", UserSession.getInstance(this).getToken())
                .params("order_sn", order_sn)
                .params("type", 1);
        request.execute(new OrderActionSilentCallback(this));
    }

    private void queryLogistics(){
        PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=kuaidi")
                .params("delivery_sn", delivery_sn)
                .params("enname",enname)
                .params("order_sn", order_sn);
        // The activity is passed twice, once in each constructor parameter.
        request.execute(new DeliveryDialogCallback(this, this));


    }

    // 1: confirm shipment, 2: accept the return
    @Override
    public void onPositive(int blockNumber) {
        // Any index other than 1 or 2 is ignored.
        if (blockNumber == 1) {
            submitDelivery();
        }else if (blockNumber == 2){
            submitReturn();
        }
    }

    /**
     * Cancelling leaves all state unchanged, so the user can tap the button again.
     */
    @Override
    public void onNegative(int blockNumber) {

    }

    /**
     * Stores the picked courier's id for submitDelivery and shows its name on txDeliveryWay. The
     * position must be a valid index into deliveryList, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemSelected(int position) {
        delivery_id = deliveryList.get(position).id;
        txDeliveryWay.setText(deliveryList.get(position).name);
    }
}
