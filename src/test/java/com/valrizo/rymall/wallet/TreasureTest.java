/*
 * Tests of the wealth screen. open() logs in, starts the screen and waits for its requests.
 * clicked() taps a view and returns the intent it started. The first test checks the balance texts
 * and that each ledger link opens MoneyDetailActivity with its own flag; the top-up button opens
 * RechargeActivity. The other two show that the bank card and withdraw entries go to verification
 * until bindCard has run, and then to their own screens.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.TreasureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My wealth, its ledger links by flag and the verification gate. */
public class TreasureTest extends WalletTests {

    private TreasureActivity open() throws Exception {
        logIn();
        TreasureActivity activity = start(TreasureActivity.class, null);
        waitForRequests();
        return activity;
    }

    /**
     * Returns null if the click started nothing, which makes the callers' getComponent throw.
     */
    private static Intent clicked(TreasureActivity activity, int id) {
        click(activity, id);
        return nextStarted(activity);
    }

    @Test
    public void wealthShowsTheBalancesAndLinksEachLedgerByFlag() throws Exception {
        // Set before open() so the screen reads 12.50 when it loads.
        user().put("user_jifen", "12.50");
        TreasureActivity activity = open();
        assertEquals("300.00", ((TextView) activity.findViewById(R.id.txSmallBao)).getText().toString());
        assertEquals("银积分\n200.00", ((TextView) activity.findViewById(R.id.txBigBao)).getText().toString());
        assertEquals("积分\n12.50", ((TextView) activity.findViewById(R.id.txIntegral)).getText().toString());
        assertEquals("复消券\n0.00", ((TextView) activity.findViewById(R.id.txFuXiaoQuan)).getText().toString());
        // Array order is flag order: the view at index i must pass flag i + 1. For example
        // txBigBao, third, gives 3, the flag titled 银积分明细 in MoneyDetailTest, and txPower,
        // seventh, gives 7.
        int[] ids = {R.id.txIntegral, R.id.txfunc, R.id.txBigBao, R.id.txFuXiaoQuan, R.id.layLoveQuan, R.id.layUpQuan, R.id.txPower};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = clicked(activity, ids[i]);
            assertEquals("com.valrizo.rymall.ui.personal.activity.MoneyDetailActivity", intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("flag", 0));
        }
        assertEquals("com.valrizo.rymall.ui.personal.activity.RechargeActivity",
                clicked(activity, R.id.btnRechage).getComponent().getClassName());
    }

    @Test
    public void bankCardAndWithdrawNeedVerification() throws Exception {
        TreasureActivity activity = open();
        assertEquals("com.valrizo.rymall.ui.personal.activity.AuthonrityActivity",
                clicked(activity, R.id.txBankCard).getComponent().getClassName());
        // The verification toast is checked after the first click only.
        assertEquals("请先认证个人信息", ShadowToast.getTextOfLatestToast());
        assertEquals("com.valrizo.rymall.ui.personal.activity.AuthonrityActivity",
                clicked(activity, R.id.txWithdraw).getComponent().getClassName());
    }

    @Test
    public void verifiedUserReachesBankCardAndWithdraw() throws Exception {
        // open() is not used here because bindCard must run between logIn and starting the screen.
        logIn();
        bindCard();
        TreasureActivity activity = start(TreasureActivity.class, null);
        waitForRequests();
        assertEquals("com.valrizo.rymall.ui.personal.activity.BankCardInfoActivity",
                clicked(activity, R.id.txBankCard).getComponent().getClassName());
        Intent withdraw = clicked(activity, R.id.txWithdraw);
        assertEquals("com.valrizo.rymall.ui.personal.activity.WithdrawMoneyActivity", withdraw.getComponent().getClassName());
        // From this screen withdraw gets flag 1; from the silver ledger it gets flag 2.
        assertEquals(1, withdraw.getIntExtra("flag", 0));
    }
}
