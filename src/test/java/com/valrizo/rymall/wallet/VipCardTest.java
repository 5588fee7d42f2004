/*
 * Tests of the VIP card purchase screen. The screen is started with a "money" extra and shows the
 * card number, the remaining money and the default price on the buy button. Tapping the button of
 * the list row at position 2 switches to a 480.00 card with a ¥500 market price. Buying stores an
 * unpaid order, starts PayWayActivity with flag 3 and that order, and finishes the screen. The
 * card balance is checked only after alipayPaid settles the order. A second test checks that the
 * detail link opens the ledger with flag 8.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.VipCardActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Pick a VIP card and buy it; the order goes to the payment screen (flag 3). */
public class VipCardTest extends WalletTests {

    /**
     * Reads a view's text as a plain string; the cast fails if the id is not a TextView.
     */
    private static String text(VipCardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedCardIsOrderedAndPaidThroughPayWay() throws Exception {
        logIn();
        // The "money" extra is what the screen shows as ¥1000.00.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipCardActivity.class).putExtra("money", "1000.00");
        VipCardActivity activity = start(VipCardActivity.class, intent);
        waitForRequests();
        assertEquals("VIP 880000000001", text(activity, R.id.txVipCardId));
        assertEquals("¥1000.00", text(activity, R.id.txRemainMoney));
        assertEquals("购买 ¥98.00", text(activity, R.id.btnBuy));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        // The click goes to the row's btnMoney button, not the row itself.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnMoney).performClick();
        assertEquals("购买 ¥480.00", text(activity, R.id.btnBuy));
        assertEquals("¥500", text(activity, R.id.text_marketprice));

        click(activity, R.id.btnBuy);
        waitForRequests();
        Intent pay = nextStarted(activity);
        assertEquals("com.valrizo.rymall.ui.personal.activity.PayWayActivity", pay.getComponent().getClassName());
        assertEquals(3, pay.getIntExtra("flag", 0));
        UserCenter.MakeOrder order = (UserCenter.MakeOrder) pay.getSerializableExtra("bean");
        assertEquals("480.00", order.money);
        assertTrue(activity.isFinishing());
        Map<String, Object> row = backend.db.find("orders", "order_sn", order.order_sn);
        // The order stays at pay_status "0" until the payment is simulated.
        assertEquals("0", row.get("pay_status"));
        alipayPaid(order.order_sn);
        // The card balance is read only after alipayPaid marks the order paid.
        assertEquals("1500.00", user().get("user_card"));
    }

    @Test
    public void detailOpensTheCardLedger() throws Exception {
        logIn();
        VipCardActivity activity = start(VipCardActivity.class, null);
        waitForRequests();
        click(activity, R.id.txfunc);
        // Flag 8 follows the seven ledger flags used in TreasureTest.
        assertEquals(8, nextStarted(activity).getIntExtra("flag", 0));
    }
}
