/*
 * Tests of the top-up screen. The first checks its title and that rbSmall starts checked. The
 * second tries to pay with no amount, then enters 66.6 and picks rbBig. Paying starts
 * PayWayActivity, which the test starts itself from that intent. It lays out the payment list,
 * makes PayTask report success and taps the row at position 1. It then expects user_dabao to grow
 * and the flag-3 ledger to show the top-up entry.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.MoneyDetailActivity;
import com.valrizo.rymall.ui.personal.activity.PayWayActivity;
import com.valrizo.rymall.ui.personal.activity.RechargeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The top-up screen. */
public class RechargeTest extends WalletTests {

    @Test
    public void topUpScreenShowsItsChoices() throws Exception {
        logIn();
        RechargeActivity activity = start(RechargeActivity.class, null);
        waitForRequests();
        assertEquals("充值", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.rbSmall)).isChecked());
    }

    @Test
    public void silverTopUpIsPaidThroughPayWayAndLogged() throws Exception {
        logIn();
        RechargeActivity activity = start(RechargeActivity.class, null);
        waitForRequests();
        click(activity, R.id.btnPay);
        // Paying with no amount only toasts and starts nothing.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.editMoney, "66.6");
        click(activity, R.id.rbBig);
        click(activity, R.id.btnPay);
        waitForRequests();
        Intent intent = nextStarted(activity);
        assertEquals(PayWayActivity.class.getName(), intent.getComponent().getClassName());
        // The next started activity is only recorded, not run, so the test starts PayWayActivity
        // from the captured intent to continue the flow.
        PayWayActivity pay = start(PayWayActivity.class, intent);
        RecyclerView ways = pay.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand at a fixed 1080×1920 so that the holder at
        // position 1 exists before it is clicked.
        ways.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        ways.layout(0, 0, 1080, 1920);
        // The paid answer is switched back off in finally, so later tests don't inherit it even if
        // the click or the wait throws.
        PayTask.answerPaid(true);
        try {
            ways.findViewHolderForAdapterPosition(1).itemView.performClick(); // 支付宝支付
            waitFor(() -> nextStarted(pay) != null);
        } finally {
            PayTask.answerPaid(false);
        }
        // 200.00 plus the 66.60 top-up gives 266.60.
        assertEquals("266.60", user().get("user_dabao"));
        MoneyDetailActivity ledger = start(MoneyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoneyDetailActivity.class).putExtra("flag", 3));
        waitForRequests();
        RecyclerView list = ledger.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The 66.6 entered is logged with two decimals, as 充值：66.60元.
        assertEquals("充值：66.60元", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txInfo)).getText().toString());
    }
}
