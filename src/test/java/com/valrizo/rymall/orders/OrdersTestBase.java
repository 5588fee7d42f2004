package com.valrizo.rymall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrizo.rymall.BackendTestBase;

import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Helpers for the cart, order, payment, after-sale, review and address tests. */
abstract class OrdersTestBase extends BackendTestBase {
    /** Seeded orders of user 1: shipped (待收货) and received (待评价). */
    static final String SHIPPED = "S20261201100000001", RECEIVED = "S20261125100000002";

    protected Map<String, Object> user() {
        return backend.db.find("users", "id", "1");
    }

    protected Map<String, Object> order(String orderSn) {
        return backend.db.find("orders", "order_sn", orderSn);
    }

    /** Starts the screen the activity asked for, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The row view at position of the list, laid out first (waits until it has that row). */
    protected static View row(final RecyclerView list, final int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits until a toast with this text has been shown (screens of earlier tests still listening
     * to EventBus may toast after it).
     */
    protected static void waitForShown(final String text) throws Exception {
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast(text));
    }

    /** How many rows of data the list holds (its load-more row not counted). */
    protected static int count(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The text of the view with this id in root, not looking into lists nested in root. */
    protected static String text(View root, int id) {
        return ((TextView) own(root, id)).getText().toString();
    }

    static View own(View root, int id) {
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup && !(root instanceof RecyclerView && root.getId() != id))
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = own(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the view with this id in the row, then lets the requests it made finish. */
    protected static void tap(View row, int id) throws Exception {
        row.findViewById(id).performClick();
        waitForRequests();
    }

    /** Answers the question (AlertHelper's dialog) that is showing with its positive button. */
    protected static void confirm() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a question was asked", dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForRequests();
    }

    protected static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is showing", dialog);
        return dialog.getWindow().getDecorView();
    }
}
