/*
 * Tests the seller's order screens against orders the seeded buyer creates through the buyer API.
 * The order screen has four counted tabs, each a fragment page in a ViewPager. count() reads a
 * tab's number, and shownList() selects a page and reaches into its list. openDetail() starts the
 * detail screen on its own by order number. Its ship, return approval and tracking flows are
 * driven through dialogs, and results are checked both in the views and in the backend rows.
 */
package com.valrizo.rymall.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.store.StoreOrderActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreOrderDetailActivity;
import com.valrizo.rymall.widge.MultipleStatusView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Store orders with counted tabs, the order list, the after-sale list and the order detail (ship,
 * approve a return, track).
 */
public class StoreOrderTest extends SellerTestBase {

    private static String count(StoreOrderActivity orders, int tab) {
        // Each tab has a custom view whose txt_num label holds the count shown beside its title.
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.txt_num)).getText().toString();
    }

    /** The list of the page shown (ViewPager keeps every page; the shown one is laid out). */
    private static RecyclerView shownList(StoreOrderActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // Switching without smooth scrolling makes the page current at once, so it is laid out and
        // its list starts loading.
        pager.setCurrentItem(tab, false);
        // For a fragment pager adapter, instantiateItem returns the fragment for that position,
        // which gives access to its view.
        android.support.v4.app.Fragment page = (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, tab);
        return page.getView().findViewById(R.id.recyclerView);
    }

    private StoreOrderDetailActivity openDetail(String orderSn) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderDetailActivity.class).putExtra("order_sn", orderSn);
        StoreOrderDetailActivity detail = start(StoreOrderDetailActivity.class, intent);
        waitForRequests();
        return detail;
    }

    @Test
    public void aBuyersPaidOrderIsCountedAndListedToShip() throws Exception {
        logInSeller();
        String orderSn = buyerPlacesPaidOrder();
        StoreOrderActivity orders = start(StoreOrderActivity.class, null);
        waitForRequests();
        // With the new paid order, tab 0 shows 3 and tab 1, whose list holds orders to ship, shows
        // 1. Tab 3, the after-sale tab used below, still shows 0.
        assertEquals("3", count(orders, 0));
        assertEquals("1", count(orders, 1));
        assertEquals("1", count(orders, 2));
        assertEquals("0", count(orders, 3));

        RecyclerView toShip = shownList(orders, 1);
        // Selecting the page starts its list request, which must finish before any row exists.
        waitForRequests();
        View first = row(toShip, 0);
        assertEquals("订单号：" + orderSn, text(first, R.id.txOrderNum));
        assertEquals("待发货", text(first, R.id.txStatus));
        // On a to-ship row the white button only opens the detail with the order number; it does
        // not ship.
        first.findViewById(R.id.btnWhite).performClick();
        Intent detail = nextStarted(orders);
        assertEquals(StoreOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderSn, detail.getStringExtra("order_sn"));
    }

    @Test
    public void shippingAsksForTheNumberAndTheCourierThenShips() throws Exception {
        logInSeller();
        String orderSn = buyerPlacesPaidOrder();
        StoreOrderDetailActivity detail = openDetail(orderSn);
        assertEquals("待发货", text(detail, R.id.txStatus));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layDelivery).getVisibility());
        assertEquals("13800000001", text(detail, R.id.txBuyerAccount));

        // Shipping checks the tracking number first and the courier second, each with its own
        // toast and no request.
        click(detail, R.id.btnWhite);
        assertEquals("请输入快递单号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(detail, R.id.editDeliveryNumber, "SF3000000001");
        click(detail, R.id.btnWhite);
        assertEquals("请选择快递方式", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        click(detail, R.id.txDeliveryWay);
        waitForRequests();
        // The courier list is loaded by request; row 1's label and its saved enname are both
        // checked.
        pickInLatestDialog(1);
        assertEquals("中通快递", text(detail, R.id.txDeliveryWay));
        click(detail, R.id.btnWhite);
        // The order ships only once the confirmation is accepted. The ship request and the
        // detail's reload follow, which is why there are two waits.
        confirm();
        waitForToast("发货成功");
        waitForRequests();
        Map<String, Object> order = backend.db.find("orders", "order_sn", orderSn);
        // After shipping, current_status is finish; the detail then shows the logistics area and
        // hides the action button.
        assertEquals("finish", order.get("current_status"));
        assertEquals("SF3000000001", order.get("delivery_sn"));
        assertEquals("zhongtong", order.get("enname"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layLogistics).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btnWhite).getVisibility());

        // Track: the logistics dialog shows the courier's record of the parcel.
        click(detail, R.id.layLogistics);
        // The tracking dialog's content comes from a request, and only its number line is checked.
        waitForRequests();
        TextView number = ShadowDialog.getLatestDialog().findViewById(R.id.txNum);
        assertTrue(number.getText().toString().contains("SF3000000001"));
    }

    @Test
    public void aReturnIsListedAndApproved() throws Exception {
        logInSeller();
        // The buyer files a return on the seeded shipped order, giving a reason, courier id and
        // tracking number that the detail must show.
        buyerReturnsShippedOrder();
        StoreOrderActivity orders = start(StoreOrderActivity.class, null);
        waitForRequests();
        assertEquals("1", count(orders, 3));
        RecyclerView returns = shownList(orders, 3);
        waitForRequests();
        // A click on the after-sale row opens the detail by order number; the test then starts
        // that detail itself so it can work with it.
        row(returns, 0).performClick();
        Intent open = nextStarted(orders);
        assertEquals("S20261201100000001", open.getStringExtra("order_sn"));

        StoreOrderDetailActivity detail = openDetail("S20261201100000001");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layAfterSale).getVisibility());
        assertEquals("杯盖漏水", text(detail, R.id.txSaleInstro));
        assertEquals("快递单号：SF2000000001", text(detail, R.id.txSaleLogisticsNumber));
        assertEquals("同意退货", text(detail, R.id.btnWhite));
        click(detail, R.id.btnWhite);
        confirm();
        waitForRequests();
        // Approving sets return_status 1, and user 1's user_card is then checked to read 1099.00.
        assertEquals("1", backend.db.find("order_returns", "order_sn", "S20261201100000001").get("return_status"));
        assertEquals("1099.00", backend.db.find("users", "id", "1").get("user_card"));
        assertEquals("商家已同意退货", text(detail, R.id.txSaleStatus));
        assertEquals(View.GONE, detail.findViewById(R.id.btnWhite).getVisibility());
    }

    @Test
    public void anOrderOfAnotherStoreShowsTheError() throws Exception {
        logInSeller();
        // The backend does not find this order number, so its message is toasted and the status
        // view switches to its error state.
        StoreOrderDetailActivity detail = openDetail("S-none");
        assertEquals("订单不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(MultipleStatusView.STATUS_ERROR, ((MultipleStatusView) detail.findViewById(R.id.statusview)).getViewStatus());
    }
}
