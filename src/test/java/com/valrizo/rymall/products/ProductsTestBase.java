/*
 * Static helpers the products tests share on top of the backend test base. They build launch
 * intents, force a RecyclerView to lay out so a bound row view can be read, and read adapter data,
 * TextView text and a MultipleStatusView's status. row is the building block: scrollToEnd lays out
 * the last adapter position and then waits for the page request this triggers. tapBack clicks the
 * toolbar's buttons and then drains the main looper so the click's posted work runs before the
 * test checks the result.
 */
package com.valrizo.rymall.products;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** What the products tests share: list rows and status views. */
abstract class ProductsTestBase extends BackendTestBase {

    static Intent intent(Class<?> screen, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Only Integer values go in as int extras; any other value is cast to String, so a
        // different type throws ClassCastException here.
        if (value instanceof Integer) intent.putExtra(key, (Integer) value);
        else intent.putExtra(key, (String) value);
        return intent;
    }

    /** The list's row at this adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling first lets a far position get a bound holder; the fixed 480 by 800 measure and
        // layout give the list bounds to bind rows into without a real screen.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with a readable message instead of a NullPointerException on the next line when
        // the position was not bound.
        assertTrue("row " + position + " shown", holder != null);
        return holder.itemView;
    }

    static List<?> rows(RecyclerView list) {
        // The adapter's data list counts only data rows, not a load-more footer; in the paging
        // test 31 data rows sit before a footer at position 31.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Shows the list's last row, which asks for the next page, and waits for it. */
    static void scrollToEnd(RecyclerView list) throws Exception {
        row(list, list.getAdapter().getItemCount() - 1);
        waitForRequests();
    }

    static void tapBack(Activity activity, int toolbarId) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        // Every ImageButton child is clicked, since the navigation icon is the toolbar's
        // ImageButton and has no id to look up.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int status(View root) {
        return ((MultipleStatusView) root.findViewById(R.id.statusview)).getViewStatus();
    }
}
