/*
 * Checks the main screen. A backend version row set newer than the app shows an update dialog,
 * whose button starts a view intent for the download link and closes the dialog. The seeded
 * version shows no dialog. Two back presses first toast and then finish. Tapping the third tab
 * while logged out opens the login screen without leaving the current page.
 */
package com.valrizo.rymall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.personal.activity.LoadActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/** The tabs and their login gate, the version check, back twice to exit. */
public class MainActivityTest extends BackendTestBase {

    private void setBackendVersion(String version) {
        // Edits the first row of the backend's version table in place, under its key varsionnum,
        // so the next version request sees the new value.
        Map<String, Object> row = backend.db.table("version").get(0);
        row.put("varsionnum", version);
    }

    @Test
    public void newerVersionShowsTheDialogWhoseButtonOpensTheLink() throws Exception {
        setBackendVersion("2");
        MainActivity main = start(MainActivity.class, null);
        // The dialog appears only after the version reply comes back, so the looper is run until
        // the dialog is both created and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnUpdate).performClick();
        Intent view = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://download.mall.example/rymall.apk", view.getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        start(MainActivity.class, null);
        // Waiting for every request first means the version reply has been handled, so a missing
        // dialog is a real result and not an early look.
        waitForRequests();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOnceToastsAndTwiceFinishesAll() {
        MainActivity main = start(MainActivity.class, null);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void reimbursementTabWithoutLoginOpensLogin() {
        MainActivity main = start(MainActivity.class, null);
        PageNavigationView tabs = main.findViewById(R.id.tab);
        ViewPager pages = main.findViewById(R.id.viewPager);
        // The strip's first child is the row of tab items, so child 1 is the second tab and child
        // 2 the third.
        ViewGroup row = (ViewGroup) tabs.getChildAt(0);
        row.getChildAt(1).performClick();
        assertEquals(1, pages.getCurrentItem());
        row.getChildAt(2).performClick();
        assertEquals(LoadActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals(1, pages.getCurrentItem());
    }
}
