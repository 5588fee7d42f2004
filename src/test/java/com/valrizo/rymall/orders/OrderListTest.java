/*
 * Robolectric tests of OrderActivity, whose pager holds an online orders page with status tabs and
 * an offline orders page. The type extra selects the starting status tab. shown finds the list of
 * whichever child tab is visible and waits for its data. The tests then check rows, row buttons
 * and the screens those buttons start. addUnpaidOrder inserts an unpaid order so that pay and
 * cancel actions appear, and order() reads the stored order after each action.
 */
package com.valrizo.rymall.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.ApplySaledActivity;
import com.valrizo.rymall.ui.personal.activity.OrderActivity;
import com.valrizo.rymall.ui.personal.activity.OrderDetailActivity;
import com.valrizo.rymall.ui.personal.activity.PayWayActivity;
import com.valrizo.rymall.ui.personal.fragment.OrderDownFragment;
import com.valrizo.rymall.ui.personal.fragment.OrderUpChildFragment;
import com.valrizo.rymall.ui.personal.fragment.OrderUpFragment;
import com.valrizo.rymall.ui.product.activity.MakeCommentActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** My orders, their status tabs, the list and its row actions, offline orders. */
public class OrderListTest extends OrdersTestBase {

    /**
     * The type extra picks the status tab the online page opens on: these tests use 0 for all
     * orders, 1 for unpaid ones and 3 for the tab holding the shipped order.
     */
    private OrderActivity openOrders(int type) throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("type", type);
        OrderActivity orders = start(OrderActivity.class, intent.setClassName("com.valrizo.rymall", OrderActivity.class.getName()));
        waitForRequests();
        return orders;
    }

    /**
     * Returns the attached online orders fragment and fails the test when none is present.
     */
    private static OrderUpFragment online(OrderActivity orders) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments())
            if (fragment instanceof OrderUpFragment) return (OrderUpFragment) fragment;
        throw new AssertionError("no online orders page");
    }

    /** The list of the status tab that is showing. */
    private static RecyclerView shown(OrderActivity orders) throws Exception {
        OrderUpFragment up = online(orders);
        ViewPager pager = up.getView().findViewById(R.id.viewPager);
        int tab = pager.getCurrentItem();
        final RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            int i = 0;
            for (Fragment child : up.getChildFragmentManager().getFragments())
                if (child instanceof OrderUpChildFragment && child.getView() != null && i++ >= 0
                        && child.getUserVisibleHint()) list[0] = child.getView().findViewById(R.id.recyclerView);
            return list[0] != null;
        });
        // Waiting after the list is found lets its orders request finish before rows are counted.
        waitForRequests();
        return list[0];
    }

    /**
     * Inserts an unpaid order for user 1 worth 45.00, so the list offers pay and cancel buttons
     * for it.
     */
    private void addUnpaidOrder(String sn) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("order_sn", sn);
        row.put("user_id", "1");
        row.put("order_type", "1");
        row.put("money", "45.00");
        row.put("title", "星河抽纸");
        row.put("pay_status", "0");
        row.put("current_status", "pay");
        row.put("company_name", "星河旗舰店");
        row.put("goods_num", "3");
        row.put("create_time", "2026-12-16 09:00:00");
        backend.db.insert("orders", row);
    }

    @Test
    public void opensOnTheStatusTabAsked() throws Exception {
        OrderActivity orders = openOrders(3);
        SlidingTabLayout tabs = online(orders).getView().findViewById(R.id.tabLayout);
        // The current tab index equals the type extra passed in.
        assertEquals(3, tabs.getCurrentTab());
        View first = row(shown(orders), 0);
        assertEquals("待收货", text(first, R.id.txStatus));
        assertEquals(1, count(shown(orders)));
    }

    @Test
    public void listsAllOrdersAndOpensOne() throws Exception {
        OrderActivity orders = openOrders(0);
        RecyclerView list = shown(orders);
        // The all-orders tab holds both seeded orders, with SHIPPED in the first row.
        assertEquals(2, count(list));
        View first = row(list, 0);
        assertEquals("星河旗舰店", text(first, R.id.txStoreName));
        assertEquals("共1件商品，合计：¥99.00", text(first, R.id.txMoney));
        first.performClick();
        Intent detail = nextStarted(orders);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(SHIPPED, detail.getStringExtra("order_sn"));
    }

    @Test
    public void cancelThenTheListShowsItCancelled() throws Exception {
        addUnpaidOrder("S20261216090000003");
        OrderActivity orders = openOrders(1);
        RecyclerView list = shown(orders);
        assertEquals("取消订单", text(row(list, 0), R.id.btnWhite));
        // Cancelling asks first. After the confirm, the stored status is cancel and the row leaves
        // the unpaid tab's list at once.
        tap(row(list, 0), R.id.btnWhite);
        confirm();
        assertEquals("cancel", order("S20261216090000003").get("current_status"));
        assertEquals(0, count(list));
        ((ViewPager) online(orders).getView().findViewById(R.id.viewPager)).setCurrentItem(5);
        assertEquals("已取消", text(row(shown(orders), 0), R.id.txStatus));
    }

    @Test
    public void confirmsReceipt() throws Exception {
        OrderActivity orders = openOrders(3);
        RecyclerView list = shown(orders);
        assertEquals("确认收货", text(row(list, 0), R.id.btnRed));
        tap(row(list, 0), R.id.btnRed);
        confirm();
        assertEquals("comment", order(SHIPPED).get("current_status"));
        // Confirmed receipt moves the order to comment status and out of this tab's list.
        assertEquals(0, count(list));
    }

    @Test
    public void paysReviewsAndReturnsFromTheRow() throws Exception {
        addUnpaidOrder("S20261216090000004");
        OrderActivity orders = openOrders(0);
        // With the extra unpaid order the list has three rows: the new order at 0 and RECEIVED at
        // 2.
        RecyclerView list = shown(orders);
        tap(row(list, 0), R.id.btnRed);
        Intent pay = nextStarted(orders);
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        // Paying from the row passes the order as a serialized bean whose money is the inserted
        // 45.00.
        assertEquals("45.00", ((UserCenter.MakeOrder) pay.getSerializableExtra("bean")).money);
        tap(row(list, 2), R.id.btnRed);
        Intent review = nextStarted(orders);
        assertEquals(MakeCommentActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(RECEIVED, review.getStringExtra("order_sn"));
        // On the received row the red button starts a review and the white one starts a return.
        tap(row(list, 2), R.id.btnWhite);
        assertEquals(ApplySaledActivity.class.getName(), nextStarted(orders).getComponent().getClassName());
    }

    @Test
    public void offlineOrdersShowThePlaceholderList() throws Exception {
        OrderActivity orders = openOrders(0);
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitForRequests();
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments())
            if (fragment instanceof OrderDownFragment) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
                assertEquals(10, count(list));
                assertEquals("星河商城", text(row(list, 0), R.id.txName));
                return;
            }
        // Reached only when no offline orders fragment is attached.
        throw new AssertionError("no offline orders page");
    }

    @Test
    public void orderListWithoutNetworkShowsNoNetwork() throws Exception {
        logIn();
        // With the backend stopped, the first orders request fails and its failure message is
        // shown.
        backend.stop();
        Intent intent = new Intent().putExtra("type", 0);
        start(OrderActivity.class, intent.setClassName("com.valrizo.rymall", OrderActivity.class.getName()));
        waitForShown("网络请求失败");
    }
}
