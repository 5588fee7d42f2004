/*
 * Loads one order by posting the token and order_sn to order_info, showing the loading state first
 * and leaving the reply to OrderDetailCallback. Both buttons act on currentStatus: each click
 * checks it and either opens a confirm dialog tagged CANCEL or CONFIRM or starts another activity.
 * A confirmed dialog comes back to onPositive, which posts the cancel or confirm request for the
 * same order_sn. A RefreshEvent on the event bus reloads the order while the screen is registered
 * between onCreate and onDestroy, and loadUserInfo does the same.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.dialog.LogisticsDialog;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.OrderDetailAdatper;
import com.valrizo.rymall.ui.product.activity.MakeCommentActivity;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One order ("order_sn"): its state, goods, address, store, logistics and amounts, with the
 * actions of its state (OrderDetailCallback sets the buttons): pay 取消订单 / 去支付, finish 申请退货 /
 * 确认收货, comment 去评价; the logistics row opens the tracking (LogisticsDialog).
 */
public class OrderDetailActivity extends AppCompatActivity implements AlertHelper.IndexedClickCallback {
    /**
     * These indices are given to the confirm dialog and handed back to onPositive to pick the
     * request; they only need to differ.
     */
    private static final int CANCEL = 1;
    private static final int CONFIRM = 0;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.txStatus)
    TextView txStatus;
    @BindView(R.id.recyclerViewGoods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txMobile)
    TextView txMobile;
    @BindView(R.id.txAddress)
    TextView txAddress;
    @BindView(R.id.txStoreName)
    TextView txStoreName;
    @BindView(R.id.layLogistics)
    RelativeLayout layLogistics;
    @BindView(R.id.txLogisticsInfo)
    TextView txLogisticsInfo;
    @BindView(R.id.txLogisticsTime)
    TextView txLogisticsTime;
    @BindView(R.id.txFuXiaoQuan)
    TextView txFuXiaoQuan;
    @BindView(R.id.txLogisticsMoney)
    TextView txLogisticsMoney;
    @BindView(R.id.txOrderNum)
    TextView txOrderNum;
    @BindView(R.id.txOrderTime)
    TextView txOrderTime;
    @BindView(R.id.txMoney)
    TextView txMoney;
    @BindView(R.id.txLiuYan)
    TextView txLiuYan;
    @BindView(R.id.layBtn)
    LinearLayout layBtn;
    @BindView(R.id.btnRed)
    Button btnRed;
    @BindView(R.id.btnWhite)
    Button btnWhite;

    /**
     * Read once from the intent; every request on this screen is keyed by it.
     */
    String order_sn;
    /**
     * Starts empty, and while it matches no status, clicks on either button do nothing.
     */
    String currentStatus = "";
    /**
     * delivery_sn and enname are sent with order_sn when the logistics row is tapped.
     */
    String delivery_sn;
    String enname;
    /**
     * now_amount, order_id and order_type are copied into the MakeOrder handed to the payment
     * screen.
     */
    String now_amount;
    String order_id;
    String order_type;
    List<UserCenter.ShoppingOrderDetail.OrderInfoBean.GoodsInfoBean> goodsList = new ArrayList<>();
    OrderDetailAdatper goodsAdapter;
    List<Order.DeliveryList.ListBean.DataBean> deliveryDataList = new ArrayList<>();
    LogisticsDialog logisticsDialog;
    /**
     * A single confirm dialog serves both actions; the index passed on show comes back in
     * onPositive.
     */
    private AlertHelper dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderDetailBackClickListener(this));
        title.setText("订单详情");
        order_sn = getIntent().getStringExtra("order_sn");
        recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewGoods.setFocusable(false);
        goodsAdapter = new OrderDetailAdatper(goodsList);
        recyclerViewGoods.setAdapter(goodsAdapter);
        statusview.setOnRetryClickListener(new OrderDetailRefreshClickListener(this));
        dialog = new AlertHelper(this);
        // Routes the dialog's answers to onPositive and onNegative of this activity.
        dialog.setIndexedListener(this);
        // Registered before the first load and unregistered in onDestroy, so refresh events reach
        // this screen only while it exists.
        EventBus.getDefault().register(this);
        loadOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // An action opened from here (pay, return, review) is done: the order is read again.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Events.RefreshEvent event) {
        loadOrderDetail();
    }

    final void loadOrderDetail() {
        // Shown for every load, including reloads triggered by events.
        statusview.showLoading();
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=order_info")
                .params("token", UserSession.getInstance(this).getToken())
                .params("order_sn", order_sn)
                .execute(new OrderDetailCallback(this));
    }

    /** After receipt is confirmed: the order is read again. */
    final void loadUserInfo() {
        loadOrderDetail();
    }

    @OnClick({R.id.layLogistics, R.id.btnRed, R.id.btnWhite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layLogistics:
                // The tracking request sends no token, only delivery_sn, enname and order_sn.
                OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=kuaidi")
                        .params("delivery_sn", delivery_sn)
                        .params("enname", enname)
                        .params("order_sn", order_sn)
                        .execute(new DeliveryListCallback(this, this));
                break;
            case R.id.btnRed:
                // With the red button, pay asks to cancel and finish opens the after-sale
                // application; any other status does nothing.
                if ("pay".equals(currentStatus)) {
                    dialog.showConfirmWithIndex("确定要取消订单吗？", CANCEL);
                } else if ("finish".equals(currentStatus)) {
                    Intent intent = new Intent(this, ApplySaledActivity.class);
                    intent.putExtra("order_sn", order_sn);
                    startActivity(intent);
                }
                break;
            case R.id.btnWhite:
                if ("pay".equals(currentStatus)) {
                    // Builds the payment bean from the stored amount and order fields;
                    // PayWayActivity receives it with FLAG_SHOP_ORDER.
                    UserCenter.MakeOrder order = new UserCenter.MakeOrder();
                    order.money = now_amount;
                    order.order_id = order_id;
                    order.order_sn = order_sn;
                    order.order_type = order_type;
                    Intent intent = new Intent(this, PayWayActivity.class);
                    intent.putExtra("bean", order);
                    intent.putExtra("flag", PayWayActivity.FLAG_SHOP_ORDER);
                    startActivity(intent);
                } else if ("finish".equals(currentStatus)) {
                    // Receipt is confirmed only after the dialog returns CONFIRM to onPositive.
                    dialog.showConfirmWithIndex("是否确认货物已收到？确认收货后不可取消！", CONFIRM);
                } else if ("comment".equals(currentStatus)) {
                    Intent intent = new Intent(this, MakeCommentActivity.class);
                    intent.putExtra("order_sn", order_sn);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onPositive(int position) {
        // Each branch posts for the current order_sn, and the replies go to separate callbacks.
        if (position == CANCEL) {
            OkGo.post("https://api.store.example/index.php?m=jason&c=Shop&a=cancelOrder")
                    .params("token", UserSession.getInstance(this).getToken())
                    .params("order_sn", order_sn)
                    .execute(new OrderDetailActionCallback(this, this));
        } else if (position == CONFIRM) {
            OkGo.post("https://api.store.example/index.php?m=jason&c=Shop&a=confirm")
                    .params("token", UserSession.getInstance(this).getToken())
                    .params("order_sn", order_sn)
                    .execute(new OrderDetailCallback2(this, this));
        }
    }

    /**
     * Dismissing either dialog sends nothing.
     */
    @Override
    public void onNegative(int position) {
    }
}
