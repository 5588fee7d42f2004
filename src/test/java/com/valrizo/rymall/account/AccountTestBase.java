package com.valrizo.rymall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.AccountSafeActivity;
import com.valrizo.rymall.ui.personal.activity.SettingActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Helpers for the account screens' tests. */
abstract class AccountTestBase extends BackendTestBase {
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Starts the screen and keeps it, so that it is closed (and leaves the event bus) after the test. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        return controller.setup().get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        STARTED.clear();
    }

    /** Logs in and opens Settings. */
    protected SettingActivity openSettings() throws Exception {
        logIn();
        SettingActivity settings = start(SettingActivity.class, null);
        waitForRequests();
        return settings;
    }

    /** Logs in and opens Account security from Settings. */
    protected AccountSafeActivity openAccountSafe() throws Exception {
        AccountSafeActivity safe = open(openSettings(), R.id.layAccountSafe, AccountSafeActivity.class);
        waitForRequests();
        return safe;
    }

    /** The code the backend last sent to the number for this type, as the phone would show it. */
    protected String sentCode(String mobile, String type) {
        String code = null;
        for (Map<String, Object> row : backend.db.table("sms_codes"))
            if (mobile.equals(row.get("mobile")) && type.equals(row.get("type"))) code = (String) row.get("code");
        assertNotNull("a code was sent to " + mobile, code);
        return code;
    }

    protected Map<String, Object> seededUser() {
        return backend.db.find("users", "id", "1");
    }

    /** Taps the view and starts the screen it opened, as the system would. */
    protected static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        Intent intent = nextStarted(from);
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Lets the app's own 2 s click debounce (DebouncedClickListener, on the wall clock) pass before the next tap. */
    protected static void later() throws InterruptedException {
        Thread.sleep(2100);
    }

    /** The list of the page (fragment) of this type in the activity's pager. */
    protected static RecyclerView listOf(android.support.v7.app.AppCompatActivity activity, Class<?> page) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (page.isInstance(fragment)) return fragment.getView().findViewById(R.id.recyclerView);
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** Lays the list out showing its last row, as a user scrolling to the end would. */
    protected static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        waitForRequests();
    }

    /** Taps row position of the list (laid out first if it has not been). */
    protected static void clickRow(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitForRequests();
    }

    /** Taps row position of the list in the dialog that is showing. */
    protected static void clickDialogRow(int position) throws Exception {
        clickRow(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class), position);
    }

    /** Taps OK in the confirm dialog (AlertHelper) that is showing. */
    protected static void confirmDialog() throws Exception {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitForRequests();
    }

    /** Gives the seeded user a finished real-name verification and bank card. */
    protected void verifySeededUser() {
        Map<String, Object> user = seededUser();
        user.put("true_name", "张三");
        user.put("idcard", "440301199001011234");
        user.put("banknum", "6222021234567890123");
        user.put("bankid", "1");
        user.put("bank_name", "中国工商银行");
        user.put("bankaddress", "深圳分行");
        user.put("user_renzheng", "1");
    }
}
