/*
 * Tests of buying energy points from one of two balances. open() logs in, starts the screen and
 * waits for its requests. The first test picks the silver balance, which unchecks the other,
 * enters 50 and confirms with the pay password. It then checks the success toast, that the screen
 * finishes and the new user balances. The other tests check that an empty amount is refused before
 * any dialog, and that an amount over the balance toasts the backend's message and leaves energy
 * unchanged.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.RechargePowerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buy energy points with 铜 or 银. */
public class RechargePowerTest extends WalletTests {

    private RechargePowerActivity open() throws Exception {
        logIn();
        RechargePowerActivity activity = start(RechargePowerActivity.class, null);
        waitForRequests();
        return activity;
    }

    @Test
    public void buyingWithSilverTakesItAndAddsEnergy() throws Exception {
        RechargePowerActivity activity = open();
        assertEquals("300.00", ((TextView) activity.findViewById(R.id.txTongMoney)).getText().toString());
        assertEquals("200.00", ((TextView) activity.findViewById(R.id.txYinMoney)).getText().toString());
        click(activity, R.id.checkYin);
        // The two balance check boxes are exclusive: checking checkYin clears checkTong.
        assertTrue(!((CheckBox) activity.findViewById(R.id.checkTong)).isChecked());
        type(activity, R.id.editMoney, "50");
        click(activity, R.id.btnPay);
        enterPayPassword("654321");
        waitForToast("购买成功");
        assertTrue(activity.isFinishing());
        // user_dabao drops from 200.00 to 150.00, user_xiaobao stays at 300.00 and energy rises
        // from 10.00 to 60.00.
        assertEquals("150.00", user().get("user_dabao"));
        assertEquals("300.00", user().get("user_xiaobao"));
        assertEquals("60.00", user().get("user_nengliang"));
    }

    @Test
    public void noAmountIsRefused() throws Exception {
        RechargePowerActivity activity = open();
        click(activity, R.id.btnPay);
        assertEquals("数值不能为空", ShadowToast.getTextOfLatestToast());
        // The empty-amount check happens before the pay-password dialog, so no dialog is ever
        // shown.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void moreThanTheBalanceToastsTheBackendMessage() throws Exception {
        RechargePowerActivity activity = open();
        // 500 is more than either balance shown, 300.00 and 200.00.
        type(activity, R.id.editMoney, "500");
        click(activity, R.id.btnPay);
        enterPayPassword("654321");
        waitForToast("余额不足");
        // Energy stays at its starting 10.00 when the purchase is refused.
        assertEquals("10.00", user().get("user_nengliang"));
    }
}
