/*
 * Checks the pay-way screen and the payment-result screen against the backend's database. payFor
 * logs in, inserts an unpaid 99.00 shop order for user 1 and opens PayWayActivity with a MakeOrder
 * bean and a flag. choose then taps one row of the pay-way list and lets the requests it starts
 * finish. Each test reads the order row and user 1's row back through order(SN) and user() to see
 * what the screen's requests changed: pay status, current status, card balance or the account log.
 * The result screen is started directly, from an intent carrying the order number, pay-way name,
 * money and flag.
 */
package com.valrizo.rymall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.OrderActivity;
import com.valrizo.rymall.ui.personal.activity.OrderFinishActivity;
import com.valrizo.rymall.ui.personal.activity.PayWayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Paying an order, and the payment result. */
public class PayTest extends OrdersTestBase {
    /**
     * The order number that payFor inserts and that the tests look up with order(SN) and pass in
     * the result screen's intent.
     */
    private static final String SN = "S20261216080000009";

    /** A shop order of 99.00 waiting for payment, and the pay screen opened for it. */
    private PayWayActivity payFor(int flag) throws Exception {
        // Login comes first because the inserted order carries user_id "1", the user whose card
        // and account log the tests check.
        logIn();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("order_sn", SN);
        row.put("user_id", "1");
        row.put("order_type", "1");
        row.put("money", "99.00");
        row.put("title", "星河保温杯");
        row.put("pay_status", "0");
        row.put("current_status", "pay");
        // The bean's order_id is read from the map after insert, so it takes whatever id the
        // insert put into that map.
        backend.db.insert("orders", row);
        UserCenter.MakeOrder bean = new UserCenter.MakeOrder();
        bean.order_id = String.valueOf(row.get("id"));
        bean.order_sn = SN;
        bean.money = "99.00";
        bean.order_type = "1";
        // The flag picks which ways are listed: with flag 1 there are three rows (card, WeChat,
        // Alipay), and with flag 3 the card row is left out, leaving two (see
        // aVipCardIsNotPaidWithTheCard).
        Intent intent = new Intent().putExtra("bean", bean).putExtra("flag", flag);
        return start(PayWayActivity.class, intent.setClassName("com.valrizo.rymall", PayWayActivity.class.getName()));
    }

    private static void choose(PayWayActivity pay, int position) throws Exception {
        // row lays the list out before the tap, so the view holder at that position exists. With
        // flag 1, position 0 is the card, 1 is WeChat and 2 is Alipay.
        row(pay.findViewById(R.id.recyclerView), position).performClick();
        waitForRequests();
    }

    @Test
    public void listsTheWaysToPay() throws Exception {
        PayWayActivity pay = payFor(1);
        // text searches the whole window but skips nested RecyclerViews, so this finds the page's
        // txMoney and not a view inside a list row.
        assertEquals("合计： ¥99.00", text(pay.getWindow().getDecorView(), R.id.txMoney));
        RecyclerView list = pay.findViewById(R.id.recyclerView);
        assertEquals("星河一卡通支付", text(row(list, 0), R.id.txName));
        assertEquals("微信支付", text(row(list, 1), R.id.txName));
        assertEquals("支付宝支付", text(row(list, 2), R.id.txName));
    }

    @Test
    public void aVipCardIsNotPaidWithTheCard() throws Exception {
        PayWayActivity pay = payFor(3);
        RecyclerView list = pay.findViewById(R.id.recyclerView);
        // Without the card row the adapter holds 2 items, and WeChat moves up from position 1 to
        // position 0.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("微信支付", text(row(list, 0), R.id.txName));
    }

    @Test
    public void paysFromTheCardWithThePayPassword() throws Exception {
        // A card balance of 500.00 covers the 99.00 order. After paying, 500.00 − 99.00 = 401.00,
        // which is checked below.
        user().put("user_card", "500.00");
        PayWayActivity pay = payFor(1);
        choose(pay, 0);
        ((TextView) dialogView().findViewById(R.id.pswView)).setText("654321");
        // No button is pressed: typing the six digits into pswView is what sends the payment, so
        // the requests are drained right after.
        waitForRequests();
        Intent finish = nextStarted(pay);
        assertEquals(OrderFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("星河一卡通支付", finish.getStringExtra("payway_name"));
        assertEquals(SN, finish.getStringExtra("order_sn"));
        // A paid order moves from "pay", as inserted, to "delivery".
        assertEquals("delivery", order(SN).get("current_status"));
        assertEquals("401.00", user().get("user_card"));
        List<Map<String, Object>> log = backend.db.all("account_log", "user_id", "1");
        // The newest account_log row of user 1 records the 99.00 payment as a negative amount.
        assertEquals("-99.00", log.get(log.size() - 1).get("money"));
    }

    @Test
    public void wrongPayPasswordLeavesTheOrderUnpaid() throws Exception {
        user().put("user_card", "500.00");
        PayWayActivity pay = payFor(1);
        choose(pay, 0);
        ((TextView) dialogView().findViewById(R.id.pswView)).setText("111111");
        // A wrong password only toasts: pay_status stays "0" and the balance stays at 500.00.
        waitForShown("支付密码错误");
        assertEquals("0", order(SN).get("pay_status"));
        assertEquals("500.00", user().get("user_card"));
    }

    @Test
    public void alipayAnsweringUnpaidLeavesTheOrderUnpaid() throws Exception {
        PayWayActivity pay = payFor(1);
        // Without answerPaid(true), the Alipay call answers unpaid. The screen toasts, leaves
        // pay_status at "0" and starts no result screen.
        choose(pay, 2);
        waitForShown("订单未支付");
        assertEquals("0", order(SN).get("pay_status"));
        assertNull(nextStarted(pay));
    }

    @Test
    public void alipayPaidOpensTheResult() throws Exception {
        PayWayActivity pay = payFor(1);
        // answerPaid(true) makes the Alipay call report success. The finally block sets it back to
        // false even if the wait fails, so later tests get the unpaid answer.
        PayTask.answerPaid(true);
        try {
            choose(pay, 2);
            // The paid answer is followed by a request that marks the order paid. The loop waits
            // until pay_status is "1" and OkGo has no request running, then drains once more
            // before the started screen is checked.
            waitFor(() -> "1".equals(order(SN).get("pay_status")) && com.lzy.okgo.OkGo.getInstance().running() == 0);
            waitForRequests();
        } finally {
            PayTask.answerPaid(false);
        }
        // pay_type stores the way's display name, the same text shown in the list row.
        assertEquals("支付宝支付", order(SN).get("pay_type"));
        assertEquals(OrderFinishActivity.class.getName(), nextStarted(pay).getComponent().getClassName());
    }

    @Test
    public void weChatIsListedButDoesNothing() throws Exception {
        PayWayActivity pay = payFor(1);
        choose(pay, 1);
        // Tapping WeChat shows no dialog, starts no screen and leaves the order unpaid.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted(pay));
        assertEquals("0", order(SN).get("pay_status"));
    }

    @Test
    public void showsThePaymentAndOpensTheOrders() throws Exception {
        // These are the extras the result screen reads, with the same 99.00 and flag 1 used by
        // payFor.
        Intent intent = new Intent().putExtra("order_sn", SN).putExtra("payway_name", "星河一卡通支付")
                .putExtra("money", "99.00").putExtra("flag", 1);
        OrderFinishActivity finish = start(OrderFinishActivity.class,
                intent.setClassName("com.valrizo.rymall", OrderFinishActivity.class.getName()));
        assertEquals("¥99.00", text(finish.getWindow().getDecorView(), R.id.txMoney));
        assertEquals("订单号：" + SN, text(finish.getWindow().getDecorView(), R.id.txOrderNum));
        click(finish, R.id.btnLook);
        Intent orders = nextStarted(finish);
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // btnLook opens the order list with type 2.
        assertEquals(2, orders.getIntExtra("type", 0));
    }
}
