/*
 * Shows the shopping cart grouped by store, lets the user check items and change quantities, and
 * posts checkout or delete requests for the checked items. EventBus events change check flags or
 * quantities in storeList, which backs ShopCarAdapter. refreshTotals then recomputes each store's
 * count and subtotal, the checked total shown in txMoney, and key, the comma-joined keys of the
 * checked items. The pay button and the delete text both require a non-empty key; delete goes
 * through a confirm dialog whose onOk sends the request. Server responses are handled by separate
 * callback classes that receive this activity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.ShopCar;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.ShopCarAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarActivity extends AppCompatActivity implements AlertHelper.ConfirmCallback {

    /**
     * The adapter is built over storeList in initView; refreshTotals calls notifyDataSetChanged
     * after changing the list.
     */
    ShopCarAdapter adapter;
    List<ShopCar.ShopCarList.StoreListBean> storeList = new ArrayList<>();
    /**
     * Comma-separated keys of the checked items, rebuilt by refreshTotals; empty means nothing is
     * checked.
     */
    private String key = "";

    @BindView(R.id.checkAll)
    CheckBox checkAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, pairing the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // Registration happens here, after ButterKnife.bind, so events are delivered only once the
        // views they touch are bound.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("购物车");
        txfunc.setText("删除");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this).color("#f1f1f1").thickness(30).firstLineVisible(true).lastLineVisible(true).create());
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        // The list is empty when the adapter is created.
        adapter = new ShopCarAdapter(storeList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new ShopCarItemClickListener(this));

        // The loading state stays until something else changes the status view; the retry listener
        // is given this activity.
        statusview.showLoading();
        //设置网络异常时的重试操作
        statusview.setOnRetryClickListener(new ShopCarRefreshClickListener(this));

        // One dialog is reused for every delete confirmation; its onOk leads to deleteSelected.
        confirmDialog = new AlertHelper(this);
        confirmDialog.setConfirmListener(this);
        loadCartData();
    }

    /**
     * Package-private, so classes in this package that hold the activity can request a reload; a
     * ClearEvent also calls it.
     */
    final void loadCartData() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=cartIndex")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new ShopCarListCallback(this));
    }

    @OnClick({R.id.btnPay, R.id.txfunc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPay:
                // An empty key means refreshTotals found no checked item, so nothing is sent.
                if ("".equals(key)) {
                    ToastUtils.showShort("请先选中要结算的商品");
                } else {
                    submitOrder();
                }
                break;
            case R.id.txfunc:
                if ("".equals(key)) {
                    ToastUtils.showShort("请先选中要删除的商品");
                } else {
                    confirmDialog.showConfirm("真的忍心要删除选中的商品吗？");
                }
                break;
        }
    }

    /**
     * 删除选中的商品
     */
    private void deleteSelected() {
        final HttpParams params = new HttpParams();
        params.put("token", UserSession.getInstance(this).getToken());
        // The delete endpoint takes the joined keys as "key", while checkout below sends them as
        // "keys".
        params.put("key", key);
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=delCartlistkey").params(params).execute(new ShopCarDeleteCallback(this,this));
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        final HttpParams params = new HttpParams();
        params.put("token", UserSession.getInstance(this).getToken());
        params.put("keys", key);
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=cartSubmit").params(params).execute(new ShopCarSubmitCallback(this, this));
    }

    //更新数据
    private void updateGoodsNum(final int parentPos, int childPos, int goodsNum) {
        // parentPos indexes the store and childPos the item within it; an out-of-range pair throws
        // IndexOutOfBoundsException before any request.
        String goodsKey = storeList.get(parentPos).store_carts.get(childPos).key;
        HttpParams params = new HttpParams();
        params.put("token", UserSession.getInstance(this).getToken());
        params.put("key", goodsKey);
        params.put("num", goodsNum);
        // The local goods_num is not changed here; ShopCarQuantityCallback is given both positions
        // and the new count.
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=updateCartlist").params(params).execute(new ShopCarQuantityCallback(this,this,parentPos,childPos,goodsNum));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Events.CheckIndexEvent event) {

        // event.index is the store position and event.total the item position within that store.
        storeList.get(event.index).store_carts.get(event.total).ischeck = event.ischeck;

        // The store's own box is checked only when every one of its items is checked: 3 of 3 gives
        // true, 2 of 3 gives false.
        if (countCheckedGoods(event.index) == storeList.get(event.index).store_carts.size()) {
            storeList.get(event.index).ischeck = true;
        } else {
            storeList.get(event.index).ischeck = false;
        }
        // Checks in every other store are cleared, so after this event only items of the event's
        // store can be checked.
        for (int i = 0; i < storeList.size(); i++) {
            if(i==event.index){

            }else{
                storeList.get(i).ischeck = false;
                for (int j = 0; j < storeList.get(i).store_carts.size(); j++) {
                    storeList.get(i).store_carts.get(j).ischeck = false;
                }
            }
        }
        refreshTotals();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Events.CheckStateEvent event) {
        // Toggling a store's box copies its state to all of its items.
        storeList.get(event.index).ischeck = event.ischeck;
        for (int i = 0; i < storeList.get(event.index).store_carts.size(); i++) {
            storeList.get(event.index).store_carts.get(i).ischeck = event.ischeck;
        }
        for (int i = 0; i < storeList.size(); i++) {
            if(i==event.index){

            }else{
                storeList.get(i).ischeck = false;
                for (int j = 0; j < storeList.get(i).store_carts.size(); j++) {
                    storeList.get(i).store_carts.get(j).ischeck = false;
                }
            }
        }
        refreshTotals();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Events.CheckEvent event) {
        // event.checked true means one more; otherwise one less, with 1 as the floor: at 1 the
        // event is ignored and no request is sent.
        int goodsNum = storeList.get(event.index).store_carts.get(event.total).goods_num;
        if (event.checked) {
            goodsNum += 1;
        } else {
            if (goodsNum == 1) {
                return;
            }
            goodsNum -= 1;
        }
        updateGoodsNum(event.index, event.total, goodsNum);
    }

    @BindView(R.id.txMoney)
    TextView txMoney;

    private AlertHelper confirmDialog;

    //计算单个商家中选中货品的总数量
    private int countCheckedGoods(int storeIndex) {
        // Counts checked items, not their quantities: two checked items with quantities 2 and 5
        // give 2.
        int total = 0;
        for (int i = 0; i < storeList.get(storeIndex).store_carts.size(); i++) {
            if (storeList.get(storeIndex).store_carts.get(i).ischeck) {
                total++;
            }
        }
        return total;
    }

    //重新计算商家金额
    final void refreshTotals() {
        double totalPrice = 0;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < storeList.size(); i++) {
            double countPrice = 0;
            int goodsCount = 0;
            for (int j = 0; j < storeList.get(i).store_carts.size(); j++) {
                // The price is parsed from the string field as a float before multiplying.
                float goodsPrice = Float.parseFloat(storeList.get(i).store_carts.get(j).shop_price);
                int goodsNum = storeList.get(i).store_carts.get(j).goods_num;
                // The store count and subtotal cover all items, checked or not; only totalPrice
                // and key are limited to checked ones.
                goodsCount += storeList.get(i).store_carts.get(j).goods_num;
                countPrice += goodsPrice * goodsNum;
                if (storeList.get(i).store_carts.get(j).ischeck) {
                    try {
                        // For example, a checked item at "12.50" with goods_num 2 adds 25.0.
                        totalPrice = totalPrice + storeList.get(i).store_carts.get(j).goods_num * goodsPrice;
                        buffer.append(storeList.get(i).store_carts.get(j).key);
                        buffer.append(",");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The pattern rounds to two decimals and keeps at least one integer digit, so 25.0
            // prints as "25.00" and 0.5 as "0.50".
            DecimalFormat df = new DecimalFormat("######0.00");
            storeList.get(i).store_count.goods_num = goodsCount;
            storeList.get(i).store_count.count_price = df.format(countPrice);
        }
        // Drops the trailing comma: keys "a1" and "b2" build "a1,b2," and leave key as "a1,b2".
        if (buffer.length() > 0) {
            key = buffer.substring(0, buffer.length() - 1).toString();
        } else {
            key = "";
        }
        DecimalFormat df = new DecimalFormat("######0.00");
        txMoney.setText("¥" + df.format(totalPrice));
        // The adapter refresh comes last so rows show the new store totals and check flags.
        adapter.notifyDataSetChanged();
    }

    /**
     * Confirming the delete dialog sends the delete request for the current key.
     */
    @Override
    public void onOk() {
        deleteSelected();
    }

    @Override
    public void onCancel() {

    }

    /**
     * A ClearEvent reloads the cart from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(Events.ClearEvent event) {
        loadCartData();
    }

    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txfunc)
    TextView txfunc;
}
