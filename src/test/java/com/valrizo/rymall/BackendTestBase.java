package com.valrizo.rymall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import com.valrizo.rymall.ui.personal.activity.LoadActivity;

/**
 * Starts a fresh backend stand-in for each test and points the app's backend hosts at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("rymall.backend", backend.url());
        // The HTTP engine outlives a test: forget the answers still on their way to the last test's
        // looper and the replies it cached.
        for (String name : new String[]{"running", "cache"}) {
            java.lang.reflect.Field field = com.lzy.okgo.OkGo.class.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(com.lzy.okgo.OkGo.getInstance());
            if (value instanceof java.util.Collection) ((java.util.Collection<?>) value).clear();
            else ((java.util.Map<?, ?>) value).clear();
        }
    }

    /** The backend answers again (on a new port) after backend.stop(). */
    protected void restartBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("rymall.backend", backend.url());
    }

    @After
    public void stopBackend() {
        // ButterKnife re-enables clicks through a posted Runnable; run it before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Screens of this test are never destroyed: give the next test a bus without their
        // subscriptions.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until every request has been answered and its callback has run. */
    protected static void waitForRequests() throws Exception {
        waitFor(() -> com.lzy.okgo.OkGo.getInstance().running() == 0);
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("view shown", view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen with the seeded account. */
    protected void logIn() throws Exception {
        logIn("13800000001");
    }

    /** Logs in through the login screen with this seeded mobile phone. */
    protected void logIn(String mobile) throws Exception {
        final LoadActivity load = start(LoadActivity.class, null);
        type(load, R.id.editMobile, mobile);
        type(load, R.id.editPassOne, "123456");
        click(load, R.id.btnOK);
        waitFor(load::isFinishing);
    }

    /** Picks the entries with these names, level after level, in the area / category picker showing. */
    protected static void pickArea(String... names) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is showing", dialog);
        final ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        for (final String name : names) {
            waitFor(() -> index(list, name) >= 0);
            int position = index(list, name);
            list.performItemClick(null, position, position);
        }
        waitForRequests();
    }

    private static int index(ListView list, String name) {
        if (list.getAdapter() == null) return -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) return i;
        return -1;
    }

    /** The first view of this type in the tree under root, or null. */
    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
