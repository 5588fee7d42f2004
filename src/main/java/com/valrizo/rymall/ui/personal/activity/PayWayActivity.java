/*
 * Shows the payment options for one order and drives paying for it. initView reads the "flag"
 * extra and a UserCenter.MakeOrder from the "bean" extra, copies the order fields, shows the total
 * and fills the RecyclerView from AppConfig.payWayList. When a password arrives through
 * onPasswordEntered, submitOrder posts it with the order fields and hands the reply to
 * AlipayOrderCallback. queryOrderPay asks for the payment state of order_sn. openOrderFinish opens
 * OrderFinishActivity, posts one EventBus event chosen by flag and closes this screen, so flag
 * must be set in initView before any of these run.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.AppConfig;
import com.valrizo.rymall.dialog.PasswordInputDialog;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.model.PaywayCheck;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.PayWayAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

// 选择支付方式
public class PayWayActivity extends AppCompatActivity implements PasswordInputDialog.PasswordInputCallback {

    // 默认
    public static final int FLAG_SHOP_ORDER = 1;
    /**
     * FLAG_MAKE_ORDER, FLAG_VIP_UPGRADE and FLAG_MAKE_ORDER_RECORD decide which SortData event
     * openOrderFinish posts; FLAG_SHOP_ORDER posts Events.RefreshEvent.
     * FLAG_CARD_OR_RECHARGE is the only flag that changes the pay way list.
     */
    public static final int FLAG_MAKE_ORDER = 2;
    public static final int FLAG_CARD_OR_RECHARGE = 3;
    public static final int FLAG_VIP_UPGRADE = 4;
    public static final int FLAG_MAKE_ORDER_RECORD = 5;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.txMoney)
    TextView txMoney;

    /**
     * The empty list is replaced in initView before the adapter is built, so the adapter only ever
     * holds the AppConfig list.
     */
    List<PaywayCheck> list = new ArrayList<>();
    private PayWayAdapter adapter;
    private int flag;
    /**
     * money, order_id, order_type and order_sn are copied from the MakeOrder extra in initView;
     * they stay null if that copy fails before reaching them.
     */
    public String money;
    public String order_id;
    public String order_type;
    public String order_sn;
    private UserCenter.MakeOrder makeOrder;
    /**
     * Starts empty; onPasswordEntered sets it just before submitOrder sends it as pinpwd.
     */
    private String password = "";

    // 充值类型
    String chargeType = "";
    /**
     * Passed to OrderFinishActivity as payway_name; it starts as an empty string.
     */
    String paywayName = "";
    String note = "";
    String orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // PayWayBackListener receives this activity and handles the toolbar's up arrow.
        toolbar.setNavigationOnClickListener(new PayWayBackListener(this));

        try {
            // A missing "flag" extra falls back to FLAG_SHOP_ORDER.
            flag = getIntent().getIntExtra("flag", FLAG_SHOP_ORDER);
            // A missing "bean" extra leaves makeOrder null, so the next line throws
            // NullPointerException; a wrong type throws ClassCastException here. Both are caught
            // below. Fields assigned before the failure keep their values.
            makeOrder = (UserCenter.MakeOrder) getIntent().getSerializableExtra("bean");
            order_id = makeOrder.order_id;
            money = makeOrder.money;
            order_type = makeOrder.order_type;
            order_sn = makeOrder.order_sn;

        } catch (Exception e) {
            // The activity is not finished here; setup goes on with whatever fields were set
            // before the failure.
            ToastUtils.showShort("参数错误");
        }
        title.setText("支付方式");
        // With money "88.00" the label reads "合计： ¥88.00".
        txMoney.setText("合计： ¥" + money);

        // Only FLAG_CARD_OR_RECHARGE passes false to payWayList. Every other flag passes true.
        if (flag == FLAG_CARD_OR_RECHARGE) {
            list = AppConfig.payWayList(false);
        } else {
            list = AppConfig.payWayList(true);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a #f1f1f1 line between rows, with no line above the first row or below the last.
        RecyclerView.ItemDecoration decoration = new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this)
                .color("#f1f1f1")
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness(2)
                .create();
        recyclerView.addItemDecoration(decoration);
        // Tells the RecyclerView that changes to the adapter's content do not change its own size,
        // so it can skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        adapter = new PayWayAdapter(list);
        recyclerView.setAdapter(adapter);

        // 点击事件
        recyclerView.addOnItemTouchListener(new PayWayItemClickListener(this));
    }

    // 输入密码回调
    @Override
    public void onPasswordEntered(String password) {
        this.password = password;
        submitOrder();
    }

    // 启动支付宝
    final void startAlipay() {
        // The Alipay task runs on a new thread rather than the main thread; AlipayTaskRunnable
        // gets this activity so it can reach the activity's state.
        AlipayTaskRunnable runnable = new AlipayTaskRunnable(this);
        Thread payThread = new Thread(runnable);
        payThread.start();
    }

    // 提交数据
    final void submitOrder() {
        // Sends whatever chargeType and password hold at call time, so onPasswordEntered must
        // store the password first. AlipayOrderCallback receives this activity for the reply.
        OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=addorder_pay")
                .params("token", UserSession.get(this).getToken())
                .params("order_id", order_id)
                .params("charge_type", chargeType)
                .params("pinpwd", password)
                .params("order_type", order_type)
                .params("order_sn", order_sn)
                .execute(new AlipayOrderCallback(this, this));
    }

    // 查询订单支付结果
    final void queryOrderPay() {
        // Only the token and order_sn are sent; PayWayOrderCallback gets this activity to act on
        // the result.
        OkGo.post("https://api.mall.example//index.php?m=app&c=user&a=get_order_pay")
                .params("token", UserSession.get(this).getToken())
                .params("order_sn", order_sn)
                .execute(new PayWayOrderCallback(this, this));
    }


    // 完成界面
    final void openOrderFinish() {
        Intent intent = new Intent(this, OrderFinishActivity.class);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("payway_name", paywayName);
        intent.putExtra("money", money);
        // The same flag is passed on so OrderFinishActivity sees which kind of payment finished.
        intent.putExtra("flag", flag);
        startActivity(intent);

        // flag holds one value, so at most one event is posted.
        if (flag == FLAG_SHOP_ORDER) {
            EventBus.getDefault().post(new Events.RefreshEvent());
        }
        if (flag == FLAG_MAKE_ORDER) {
            EventBus.getDefault().post(new SortData.Divider());
        }
        if (flag == FLAG_MAKE_ORDER_RECORD) {
            EventBus.getDefault().post(new SortData.Tag());
        }
        if (flag == FLAG_VIP_UPGRADE) {
            EventBus.getDefault().post(new SortData.Marker());
        }
        // Runs after startActivity and the event post, so this screen leaves the back stack.
        // FLAG_CARD_OR_RECHARGE, or any flag outside 1 to 5, posts no event.
        finish();
    }

    // 支付结果处理
    Handler mHandler = new PayResultHandler(this);
}
