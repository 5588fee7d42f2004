/*
 * Checks the order confirmation screen reached from the cart's check out. checkOut logs in, opens
 * the cart, ticks the first store row, presses pay and follows to SubmitOrderActivity. part lays
 * out one of the confirmation list's three rows: address header, store and coupon footer. Tests
 * set the note and the coupon in those rows, press pay, then read the new order, its goods lines,
 * the cart and user 1's coupon balance (user_fuxiao) from backend.db.
 */
package com.valrizo.rymall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.AddressListActivity;
import com.valrizo.rymall.ui.personal.activity.PayWayActivity;
import com.valrizo.rymall.ui.personal.activity.ShopCarActivity;
import com.valrizo.rymall.ui.personal.activity.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Confirm and submit the order, from the cart's check out. */
public class SubmitOrderTest extends OrdersTestBase {

    /** Checks out the 星河旗舰店 items of the seeded cart and opens the confirmation. */
    private SubmitOrderActivity checkOut() throws Exception {
        logIn();
        ShopCarActivity cart = start(ShopCarActivity.class, null);
        waitForRequests();
        // Clicking checkGroup on cart row 0 selects that store's items for check out.
        row(cart.findViewById(R.id.recyclerView), 0).findViewById(R.id.checkGroup).performClick();
        click(cart, R.id.btnPay);
        waitForRequests();
        // follow asserts that the started screen is SubmitOrderActivity and starts it from the
        // cart's intent.
        SubmitOrderActivity submit = follow(cart, SubmitOrderActivity.class);
        waitForRequests();
        return submit;
    }

    /** The header (0, address), the store (1) or the footer (2, coupon) of the confirmation. */
    private static View part(SubmitOrderActivity submit, int position) throws Exception {
        return row(submit.findViewById(R.id.recyclerView), position);
    }

    @Test
    public void submitsWithTheDefaultAddressNoteAndCoupon() throws Exception {
        user().put("user_fuxiao", "20.00");
        SubmitOrderActivity submit = checkOut();
        View page = submit.getWindow().getDecorView();
        assertEquals("张三", text(part(submit, 0), R.id.txName));
        assertEquals("广东省深圳市南山区科技园1号", text(part(submit, 0), R.id.txAddress));
        assertEquals("¥10.00", text(part(submit, 1), R.id.txDeliver)); // 星河保温杯's freight
        assertEquals("¥139.0", text(page, R.id.txTotalMoney));
        ((TextView) part(submit, 1).findViewById(R.id.editContent)).setText("请尽快发货");
        // The coupon switch has to be on before the typed amount is taken off the total.
        part(submit, 2).findViewById(R.id.switchQuan).performClick();
        ((TextView) part(submit, 2).findViewById(R.id.editInputMoney)).setText("10");
        // The 10 coupon is taken off the ¥139 total: 139 − 10 = 129.00.
        assertEquals("¥129.00", text(page, R.id.txTotalMoney));
        click(submit, R.id.btnPay);
        waitForRequests();
        Intent pay = nextStarted(submit);
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        UserCenter.MakeOrder bean = (UserCenter.MakeOrder) pay.getSerializableExtra("bean");
        // The reduced amount travels to the pay screen in the bean, with flag 1.
        assertEquals("129.00", bean.money);
        assertEquals(1, pay.getIntExtra("flag", 0));
        Map<String, Object> order = order(bean.order_sn);
        assertEquals("pay", order.get("current_status"));
        assertEquals("请尽快发货", order.get("postscript"));
        assertEquals("10.00", order.get("payable_freight"));
        assertEquals("10.00", user().get("user_fuxiao"));
        // The order has two goods lines. Cart row 1 was checked out and removed, while cart row 3,
        // which was not checked out, stays.
        assertEquals(2, backend.db.all("order_goods", "order_sn", bean.order_sn).size());
        assertNull(backend.db.find("cart", "id", "1"));
        assertNotNull(backend.db.find("cart", "id", "3"));
    }

    @Test
    public void changesTheAddressThroughTheAddressList() throws Exception {
        SubmitOrderActivity submit = checkOut();
        part(submit, 0).findViewById(R.id.layAddress).performClick();
        Intent intent = nextStarted(submit);
        assertEquals(AddressListActivity.class.getName(), intent.getComponent().getClassName());
        // The address list is opened with flag 0. The default of 1 passed to getIntExtra makes a
        // missing extra fail.
        assertEquals(0, intent.getIntExtra("flag", 1));
    }

    @Test
    public void submitWithoutAnAddressToastsAndMakesNoOrder() throws Exception {
        // With no address, the header shows txAddAddress and paying is refused.
        backend.db.table("addresses").clear();
        SubmitOrderActivity submit = checkOut();
        assertEquals(View.VISIBLE, part(submit, 0).findViewById(R.id.txAddAddress).getVisibility());
        click(submit, R.id.btnPay);
        waitForShown("请选择收货地址");
        // The orders table keeps its size of 2, so no order was made.
        assertEquals(2, backend.db.table("orders").size());
    }

    @Test
    public void aCouponAboveTheAvailableOneIsRefused() throws Exception {
        SubmitOrderActivity submit = checkOut();
        part(submit, 2).findViewById(R.id.switchQuan).performClick();
        ((TextView) part(submit, 2).findViewById(R.id.editInputMoney)).setText("5");
        // 5 is more than user 1's coupon balance allows here, so the screen toasts and resets the
        // field to "0".
        assertEquals("超过了可用复消券的最大值", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(part(submit, 2), R.id.editInputMoney));
    }

    @Test
    public void aCouponSwitchedOffAgainIsNotSpent() throws Exception {
        user().put("user_fuxiao", "20.00");
        SubmitOrderActivity submit = checkOut();
        part(submit, 2).findViewById(R.id.switchQuan).performClick();
        ((TextView) part(submit, 2).findViewById(R.id.editInputMoney)).setText("10");
        // Turning the switch off again drops the 10 coupon. The total returns to ¥139.00, the
        // order costs 139.00 and the balance stays 20.00.
        part(submit, 2).findViewById(R.id.switchQuan).performClick();
        assertEquals("¥139.00", text(submit.getWindow().getDecorView(), R.id.txTotalMoney));
        click(submit, R.id.btnPay);
        waitForRequests();
        UserCenter.MakeOrder bean = (UserCenter.MakeOrder) nextStarted(submit).getSerializableExtra("bean");
        assertEquals("139.00", bean.money);
        assertEquals("20.00", user().get("user_fuxiao"));
    }
}
