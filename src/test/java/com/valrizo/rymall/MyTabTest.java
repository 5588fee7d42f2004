/*
 * Exercises the 我的 page of the main screen against the test backend: profile fields and the to-pay
 * order badge filled from backend rows, each menu entry starting its screen with the right extra,
 * the login gate for a logged-out user, logging out through a confirm dialog, and the
 * customer-service dial button. Most tests log in through the login screen before opening the tab,
 * so the page loads with the stored token.
 */
package com.valrizo.rymall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.valrizo.rymall.ui.main.fragment.MyFragment;
import com.valrizo.rymall.ui.personal.activity.AddressListActivity;
import com.valrizo.rymall.ui.personal.activity.LoadActivity;
import com.valrizo.rymall.ui.personal.activity.MoneyDetailActivity;
import com.valrizo.rymall.ui.personal.activity.OrderActivity;
import com.valrizo.rymall.ui.personal.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The My tab. */
public class MyTabTest extends BackendTestBase {

    private MainActivity main;

    /** Opens the main screen and its 我的 tab, as a user taps it; gives the tab's page. */
    private View openMyTab() throws Exception {
        main = start(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(4).performClick();
        // Lets the page's backend requests answer and their callbacks fill the views before the
        // page is returned.
        waitForRequests();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment instanceof MyFragment) return fragment.getView();
        throw new AssertionError("no 我的 page");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper after the click, so any dialog or activity start it posts has happened
     * before the test looks.
     */
    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileAndOrderBadgesComeFromTheBackend() throws Exception {
        logIn();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("user_id", "1");
        order.put("order_sn", "T1");
        order.put("order_type", "1");
        order.put("current_status", "pay");
        // One order for user 1 with status pay, inserted before the tab opens so the first load
        // counts it and the badge reads 1.
        backend.db.insert("orders", order);
        View page = openMyTab();
        assertEquals("张三", text(page, R.id.txUserName));
        assertEquals(backend.db.find("users", "id", "1").get("user_jifen"), text(page, R.id.txIntegral));
        ViewGroup payBox = page.findViewById(R.id.layImgPay);
        // The count badge is the last child of the pay box.
        TextView badge = (TextView) payBox.getChildAt(payBox.getChildCount() - 1);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void menuEntriesOpenTheirScreensWithTheirExtras() throws Exception {
        logIn();
        View page = openMyTab();
        // Each row holds the view id to tap, the screen it must start, and an extra key with its
        // expected value; a null key checks the screen only.
        Object[][] entries = {
                {R.id.layOrder, OrderActivity.class, null, null},
                {R.id.layWaitSend, OrderActivity.class, "type", 2},
                {R.id.layIntegralYin, MoneyDetailActivity.class, "flag", 3},
                {R.id.layAddress, AddressListActivity.class, null, null},
                {R.id.imgSetting, SettingActivity.class, null, null},
                {R.id.layAboutUs, WebActivity.class, "title", "关于我们"},
        };
        for (Object[] entry : entries) {
            tap(page, (Integer) entry[0]);
            // nextStarted takes the intent off the queue, so each pass sees only the one its own
            // tap started.
            Intent intent = nextStarted(main);
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            if (entry[2] != null) assertEquals(entry[3], intent.getExtras().get((String) entry[2]));
        }
    }

    @Test
    public void menuEntryWithoutLoginOpensLogin() throws Exception {
        // There is no logIn call here, so the session has no token when the page opens.
        View page = openMyTab();
        tap(page, R.id.layCollect);
        assertEquals(LoadActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheSessionAndResetsThePage() throws Exception {
        logIn();
        View page = openMyTab();
        tap(page, R.id.layExit);
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the log-out dialog; the looper is then idled so the page resets before the
        // checks.
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", UserSession.getInstance(main).getToken());
        assertEquals("登录", text(page, R.id.txUserName));
        assertEquals("0.00", text(page, R.id.txIntegral));
    }

    @Test
    public void customerServiceDials() throws Exception {
        logIn();
        View page = openMyTab();
        tap(page, R.id.layCustomer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The mobile row of the service dialog must start a dial intent for the service number and
        // close the dialog.
        dialog.findViewById(R.id.layMobile).performClick();
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        assertTrue(!dialog.isShowing());
    }
}
