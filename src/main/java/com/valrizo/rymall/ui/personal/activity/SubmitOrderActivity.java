/*
 * Shows a confirmation list for the cart passed in the intent, preselects a delivery address from
 * the server and posts the order. Header and footer views are inflated in code and attached to
 * SubmitOrderAdapter around the store rows; the header holds the address and the footer holds the
 * coupon controls. address_id, which the order request sends, is set only by addressMessage. That
 * method runs both from the address-list response and from AddressEvent posts received through
 * EventBus. Registration with EventBus happens in onCreate and is removed in onDestroy.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.callback.JsonCallback;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.event.Events.AddressEvent;
import com.valrizo.rymall.model.ShopCar;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.SubmitOrderAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order confirmation screen. It shows the cart passed in as "bean", lets the user pick a delivery
 * address and type a 复消券 amount, then posts the order. Address header clicks come through onClick,
 * and the upgrade dialog reports back through onOk and onCancel.
 */
public class SubmitOrderActivity extends AppCompatActivity implements View.OnClickListener, AlertHelper.ConfirmCallback {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txfunc)
    TextView txfunc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    FrameLayout contentView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.txTotalMoney)
    TextView txTotalMoney;
    /**
     * Read once from the "bean" extra; its store_list also backs the adapter.
     */
    private ShopCar.ShopCarList shopCarList;
    private SubmitOrderAdapter adapter;
    private List<ShopCar.ShopCarList.StoreListBean> storeList = new ArrayList<>();
    /**
     * Replaced by the response list when the address request succeeds with status "y".
     */
    List<UserCenter.AddressList.ListBean> addressList = new ArrayList<>();
    TextView addAddressView;
    LinearLayout addressLayout;
    TextView txName, defaultView, txMobile, txAddress;
    RelativeLayout quanLayout;
    private Switch quanSwitch;
    EditText moneyInput;
    TextView diMoneyView;
    /**
     * Stays "" until addressMessage runs, and submitOrder sends whatever it holds at that moment.
     */
    String address_id = "";
    AlertHelper dialog;

    /**
     * The two prices are parsed from the first store only, even when the cart holds several
     * stores. fuxiaoquanUsed starts at 0 and is the value submitOrder sends as the coupon amount.
     */
    float orderPrice = 0;
    float fuxiaoquanPrice = 0;
    float fuxiaoquanUsed = 0;
    private TextView remainFuXiaoQuanView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        // Lets addressMessage receive AddressEvent posts; the unregister in onDestroy stops
        // EventBus from holding the finished activity.
        EventBus.getDefault().register(this);
        // Binding must come before initView, which dereferences title, toolbar, recyclerView and
        // txTotalMoney.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title.setText("确认订单");
        // The caller must put a ShopCar.ShopCarList under "bean"; a value of another type makes
        // this cast throw ClassCastException.
        shopCarList = (ShopCar.ShopCarList) getIntent().getSerializableExtra("bean");

        storeList = shopCarList.store_list;
        // Both parses share one try, so a failure skips everything after it. With order_price
        // "12.5" and fuxiaoquan "abc", orderPrice is 12.5 and fuxiaoquanPrice is 0. With
        // order_price "abc", orderPrice keeps its initial 0. An empty store_list throws
        // IndexOutOfBoundsException, which is also caught and leaves both at 0.
        try {
            orderPrice = Float.parseFloat(shopCarList.store_list.get(0).order_price);
            fuxiaoquanPrice = Float.parseFloat(shopCarList.store_list.get(0).fuxiaoquan);
        } catch (Exception e) {
            fuxiaoquanPrice = 0;
        }
        // Float concatenation always prints at least one decimal, so a price of 30 shows as
        // "¥30.0".
        txTotalMoney.setText("¥" + orderPrice);

//添加头布局，填入收获的地址信息
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_submit_order, null);
        // Lookups go through headerView rather than the activity, because the header is not in the
        // activity layout until the adapter adds it.
        addressLayout = (LinearLayout) headerView.findViewById(R.id.layAddress);
        addAddressView = (TextView) headerView.findViewById(R.id.txAddAddress);
        txName = (TextView) headerView.findViewById(R.id.txName);
        defaultView = (TextView) headerView.findViewById(R.id.txDefault);
        txMobile = (TextView) headerView.findViewById(R.id.txMobile);
        txAddress = (TextView) headerView.findViewById(R.id.txAddress);
        // The add prompt and the filled address row both open the same picker through onClick.
        addAddressView.setOnClickListener(this);
        addressLayout.setOnClickListener(this);

//添加底部布局，复消券使用的部分
        View footerView = LayoutInflater.from(this).inflate(R.layout.fotter_submit_order, null);
        quanLayout = (RelativeLayout) footerView.findViewById(R.id.layQuan);
        quanSwitch = (Switch) footerView.findViewById(R.id.switchQuan);
        moneyInput = (EditText) footerView.findViewById(R.id.editInputMoney);
        diMoneyView = (TextView) footerView.findViewById(R.id.txDiMoney);
        remainFuXiaoQuanView = (TextView) footerView.findViewById(R.id.txRemianFuXiaoQuan);
        // Shows the parsed balance, for example "可用 0.0 复消券" when parsing failed.
        remainFuXiaoQuanView.setText("可用 " + fuxiaoquanPrice + " 复消券");

        // Switching off hides the row and resets the typed amount to 0, so no coupon is used.
        quanSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    quanLayout.setVisibility(View.VISIBLE);
                } else {
                    quanLayout.setVisibility(View.GONE);
                    // setText fires the TextWatcher added below, so the watcher also sees the
                    // reset "0".
                    moneyInput.setText("0");
                }
            }
        });

        moneyInput.addTextChangedListener(new CouponTextWatcher(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Draws #f1f1f1 dividers of thickness 30 between rows, and also before the first row and
        // after the last.
        recyclerView.addItemDecoration(
                new RecyclerViewLinearItemDecoration.Builder(this)
                        .color("#f1f1f1")
                        .thickness(30)
                        .lastLineVisible(true)
                        .firstLineVisible(true)
                        .create()
        );
        adapter = new SubmitOrderAdapter(storeList);
        recyclerView.setAdapter(adapter);
        // The header and footer are added after setAdapter; the header holds the address views
        // found above and the footer holds the coupon views.
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        dialog = new AlertHelper(this);
        // onOk and onCancel below receive this dialog's results.
        dialog.setConfirmListener(this);
        // Runs last because its callback writes to the header views found above.
        loadAddressList();
    }

    /**
     * With status "y" and no addresses, shows the add-address prompt. Otherwise it shows the first
     * address whose status is "1", falling back to the first entry. Any other status shows the
     * empty state.
     */
    private void loadAddressList() {
        OkGo.<UserCenter.AddressList>post("https://api.mall.example/index.php?m=jason&c=User&a=addresslist")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new JsonCallback<UserCenter.AddressList>() {
                    @Override
                    public void onSuccess(Response<UserCenter.AddressList> response) {
                        UserCenter.AddressList bean = response.body();
                        // Only status "y" counts as success. A non-empty list always ends in
                        // addressMessage, so address_id is set without the user opening the
                        // picker.
                        if ("y".equals(bean.status)) {
                            addressList = bean.list;
                            if (addressList.size() == 0) {
                                addAddressView.setVisibility(View.VISIBLE);
                                addressLayout.setVisibility(View.GONE);
                            } else {
                                addAddressView.setVisibility(View.GONE);
                                addressLayout.setVisibility(View.VISIBLE);

                                UserCenter.AddressList.ListBean tmp = null;
                                for (UserCenter.AddressList.ListBean b : addressList) {
                                    if ("1".equals(b.status)) {
                                        tmp = b;
                                        break;
                                    }
                                }
                                // The chosen address is wrapped in an AddressEvent and passed
                                // straight to addressMessage rather than posted. Startup and
                                // picker results therefore share one display path.
                                AddressEvent event = new AddressEvent();
                                if (tmp != null) {
                                    event.address = tmp;
                                } else {
                                    event.address = addressList.get(0);
                                }
                                addressMessage(event);
                            }
                        } else {

                            if (statusview != null) {
                                statusview.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<UserCenter.AddressList> response) {
                        super.onError(response);
                        // On failure the header keeps its layout defaults and address_id stays as
                        // it was.
                        ToastUtils.showShort("加载收货地址失败，请重试！");
                    }
                });
    }

    @OnClick({R.id.btnPay})
    public void onViewClicked(View view) {
        // Only btnPay is routed to this handler.
        switch (view.getId()) {
            case R.id.btnPay:
                submitOrder();
                break;
        }
    }

    /**
     * Sends address_id, the typed amount and the first store's postscript; SubmitOrderMakeCallback
     * handles the answer.
     */
    private void submitOrder() {
        // The coupon amount goes out as a float, and postscript is read from storeList.get(0)
        // only.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Shop&a=orderSubmit")
                .params("token", UserSession.getInstance(this).getToken())
                .params("address", address_id)
                .params("fuxiaoquan", fuxiaoquanUsed)
                .params("postscript", storeList.get(0).input_content)
                .execute(new SubmitOrderMakeCallback(this, this));
    }

    @Override
    public void onClick(View v) {
        // layAddress falls through to txAddAddress, so both open AddressListActivity in pick mode.
        // addressMessage handles any AddressEvent that arrives afterwards.
        switch (v.getId()) {
            case R.id.layAddress://进入修改收货地址
            case R.id.txAddAddress:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("flag", AddressListActivity.FLAG_PICK);
                startActivity(intent);
                break;
        }
    }

    /**
     * MAIN mode delivers on the main thread, so the view updates below need no thread switch; the
     * direct call from the address response runs the same code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(AddressEvent event) {
        // address_id is updated first; the views then mirror the event's address.
        address_id = event.address.id;
        addAddressView.setVisibility(View.GONE);
        addressLayout.setVisibility(View.VISIBLE);
        txName.setText(event.address.address_name);
        txMobile.setText(event.address.mobile);
        // The parts are joined without separators: "A", "B", "C" and "12 Road" give "ABC12 Road".
        txAddress.setText(event.address.province_name + event.address.city_name + event.address.district_name + event.address.address);
        if ("1".equals(event.address.status)) {
            defaultView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so the row layout does not shift between the
            // default address and other addresses.
            defaultView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onOk() {
        // Opens the member upgrade 500 ms after "立刻升级" is confirmed. The Handler posts to the
        // looper of the thread that calls onOk.
        new Handler().postDelayed(new SubmitOrderVipRunnable(this), 500);
    }

    /**
     * Declining the dialog leaves the order screen as it is.
     */
    @Override
    public void onCancel() {

    }
}
