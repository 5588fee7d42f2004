/*
 * Robolectric tests for the home page's ten-entry menu inside MainActivity. openHome builds and
 * sets up the activity, waits for its requests and finds the menu list in the HomeFragment. tap
 * clicks an entry and reports which screen, if any, was started, so each test can check the login
 * gates, the entries that switch pager tabs, and the entries that open screens or a dialog. The
 * activity controller is kept so the screen can be torn down after each test.
 */
package com.valrizo.rymall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.IntegralMallActivity;
import com.valrizo.rymall.ui.main.activity.InviteActivity;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.valrizo.rymall.ui.main.fragment.HomeFragment;
import com.valrizo.rymall.ui.personal.activity.AuthonrityActivity;
import com.valrizo.rymall.ui.personal.activity.AuthonrityContentActivity;
import com.valrizo.rymall.ui.personal.activity.VipUpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ten-item menu, its login gates, tab switches and the screens it opens. */
public class HomeMenuTest extends BackendTestBase {
    /**
     * The activity of the current test, set by openHome and read by tap to see which intents it
     * started.
     */
    MainActivity main;
    /**
     * Kept so destroyMain can run the activity through pause, stop and destroy; it stays null if
     * openHome was never called.
     */
    ActivityController<MainActivity> controller;

    /** Destroying the screen stops the home page's message timer. */
    @After
    public void destroyMain() {
        if (controller != null) controller.pause().stop().destroy();
    }
    RecyclerView menu;

    void openHome() throws Exception {
        // setup() brings the activity up to resumed, and the wait lets the home page's requests
        // finish so the menu is filled.
        main = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        waitForRequests();
        // The menu is looked up inside the HomeFragment's view; if no HomeFragment is attached,
        // menu stays null and tap fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment instanceof HomeFragment) menu = fragment.getView().findViewById(R.id.recyclerViewSort);
    }

    /** Taps menu entry n and gives the screen it started, if any. */
    String tap(int n) throws Exception {
        menu.findViewHolderForAdapterPosition(n).itemView.performClick();
        // Idling the main looper runs the work the click posted before requests and started
        // intents are checked.
        shadowOf(Looper.getMainLooper()).idle();
        waitForRequests();
        Intent next = nextStarted(main);
        // Three outcomes: null when nothing was started (a login gate or a tab switch), the action
        // for an intent with no component, otherwise the target class name; entry 3, for example,
        // gives InviteActivity's name.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void verifyAndUpgradeNeedLogin() throws Exception {
        openHome();
        // Logged out, entries 0 and 1 start nothing and only toast; the reset clears the first
        // toast so the second assertion sees a new one.
        assertNull(tap(0));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(tap(1));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifyOpensByStatusAndUpgradeOpens() throws Exception {
        logIn();
        openHome();
        assertEquals(AuthonrityActivity.class.getName(), tap(0));
        // Only the backend row is changed, with no reopen, yet entry 0 now opens the details
        // screen, so the status is looked up when the entry is tapped, not when the page loads.
        backend.db.find("users", "id", "1").put("user_renzheng", "1");
        assertEquals(AuthonrityContentActivity.class.getName(), tap(0));
        assertEquals(VipUpdateActivity.class.getName(), tap(1));
    }

    @Test
    public void tabEntriesSwitchTabs() throws Exception {
        logIn();
        openHome();
        ViewPager pages = main.findViewById(R.id.viewPager);
        // Entries 2, 4 and 8 switch the pager to pages 1, 2 and 3; the pager is put back on page 0
        // between taps so each switch is seen on its own.
        tap(2);
        assertEquals(1, pages.getCurrentItem());
        pages.setCurrentItem(0);
        tap(4);
        assertEquals(2, pages.getCurrentItem());
        pages.setCurrentItem(0);
        tap(8);
        assertEquals(3, pages.getCurrentItem());
    }

    @Test
    public void screenEntriesOpenTheirScreens() throws Exception {
        openHome();
        assertEquals(InviteActivity.class.getName(), tap(3));
        assertEquals(IntegralMallActivity.class.getName(), tap(5));
        // Entries 6 and 9 are clicked and their intents read before the looper is idled, unlike in
        // tap; both open WebActivity with a title extra.
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent wallet = nextStarted(main);
        assertEquals(WebActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals("我的钱包", wallet.getStringExtra("title"));
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertEquals("关于我们", nextStarted(main).getStringExtra("title"));
        shadowOf(Looper.getMainLooper()).idle();
        // Entry 7 starts no screen and shows a dialog with a message instead.
        tap(7);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加班加点建设中...", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
