/*
 * Drives the withdraw screen against the backend. Each test logs in with a bound card, opens the
 * screen for one balance kind and types an amount. It then checks the fee shown, the toasts, the
 * pay password step, and afterwards the user row and the withdraw table. The seeded user starts
 * with 300.00 in user_xiaobao and 10.00 in user_nengliang, and the amounts below are picked
 * against those.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.WithdrawMoneyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdraw 铜 / 银, the fee taken in energy, and its checks. */
public class WithdrawTest extends WalletTests {

    /**
     * Flag 1 opens the 铜 withdrawal and flag 2 the 银 one, as the balance lines asserted below
     * show. The card is bound before the screen starts, and waitForRequests lets the screen's
     * first loads land before a test reads it.
     */
    private WithdrawMoneyActivity open(int flag) throws Exception {
        logIn();
        bindCard();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawMoneyActivity.class).putExtra("flag", flag);
        WithdrawMoneyActivity activity = start(WithdrawMoneyActivity.class, intent);
        waitForRequests();
        return activity;
    }

    /**
     * Reads a view of the activity itself, unlike the inherited text, which looks inside a
     * fragment's view.
     */
    private static String text(WithdrawMoneyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawTakesTheMoneyAndTheFeeInEnergy() throws Exception {
        WithdrawMoneyActivity activity = open(1);
        assertEquals("中国工商银行(4567)", text(activity, R.id.tx_BankCardName));
        assertEquals("提现金额(当前剩余铜积分：¥300.00)", text(activity, R.id.tx_TotalMoney));
        type(activity, R.id.edit_Money, "100");
        // A 铜 withdrawal costs 5% in energy: 100 × 0.05 = 5.00.
        assertEquals("5.00", text(activity, R.id.txPower));
        click(activity, R.id.btn_OK);
        enterPayPassword("654321");
        waitForToast("提现操作成功，等待审核...");
        assertEquals("", text(activity, R.id.edit_Money));
        // 300.00 − 100 = 200.00 left, and energy 10.00 − 5.00 = 5.00.
        assertEquals("200.00", user().get("user_xiaobao"));
        assertEquals("5.00", user().get("user_nengliang"));
        assertEquals("100.00", backend.db.table("withdraw").get(0).get("money"));
    }

    @Test
    public void silverWithdrawShowsItsBalanceAndThreePercent() throws Exception {
        WithdrawMoneyActivity activity = open(2);
        assertEquals("提现金额(当前剩余银积分：¥200.00)", text(activity, R.id.tx_TotalMoney));
        type(activity, R.id.edit_Money, "200");
        // A 银 withdrawal costs 3%: 200 × 0.03 = 6.00.
        assertEquals("6.00", text(activity, R.id.txPower));
    }

    @Test
    public void emptyAmountIsRefused() throws Exception {
        WithdrawMoneyActivity activity = open(1);
        click(activity, R.id.btn_OK);
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        // No dialog at all means the pay password box never opened for an empty amount.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tooLittleEnergyOffersToBuySome() throws Exception {
        WithdrawMoneyActivity activity = open(1);
        type(activity, R.id.edit_Money, "300");
        // 300 × 0.05 = 15.00 is more than the 10.00 of energy, so the fee line carries the warning
        // and the buy link shows.
        assertEquals("15.00 ,您的能量值不足", text(activity, R.id.txPower));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txBuy).getVisibility());
        click(activity, R.id.btn_OK);
        assertEquals("能量值不足，请先购买能量值", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.txBuy);
        assertEquals("com.valrizo.rymall.ui.personal.activity.RechargePowerActivity",
                nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void wrongPayPasswordChangesNothing() throws Exception {
        WithdrawMoneyActivity activity = open(1);
        type(activity, R.id.edit_Money, "100");
        click(activity, R.id.btn_OK);
        enterPayPassword("111111");
        waitForToast("支付密码错误");
        assertEquals("300.00", user().get("user_xiaobao"));
        // Both balances keep their seeded values after the refused password.
        assertEquals("10.00", user().get("user_nengliang"));
    }

    @Test
    public void networkFailureToasts() throws Exception {
        WithdrawMoneyActivity activity = open(1);
        type(activity, R.id.edit_Money, "100");
        // Stopping the backend after the screen has loaded makes only the withdraw request itself
        // fail.
        backend.stop();
        click(activity, R.id.btn_OK);
        enterPayPassword("654321");
        waitForToast("网络请求失败");
    }
}
