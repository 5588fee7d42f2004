/*
 * Tests the categories tab of the main screen. It starts MainActivity with no intent, taps the
 * second tab item and finds the SortsFragment's view among the attached fragments. It then checks
 * that the grid shows the four seeded top categories, that a category tap opens
 * ProductListActivity with its pid as a String extra, and that the fragment's search bar opens
 * SearchActivity with source 0.
 */
package com.valrizo.rymall.products;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.main.fragment.SortsFragment;
import com.valrizo.rymall.ui.product.activity.ProductListActivity;

import org.junit.Test;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/** The categories tab. */
public class SortsTest extends ProductsTestBase {

    @Test
    public void categoriesTabListsTheTopCategoriesAndOpensOne() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        PageNavigationView tabs = main.findViewById(R.id.tab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        waitForRequests();
        View sorts = null;
        // Keeps the view of the last SortsFragment found; if none is attached, sorts stays null
        // and the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment instanceof SortsFragment) sorts = fragment.getView();
        RecyclerView grid = sorts.findViewById(R.id.recyclerView);
        assertEquals(4, rows(grid).size());
        assertEquals("生活百货", text(row(grid, 0), R.id.txName));

        row(grid, 1).performClick();
        Intent list = nextStarted(main);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        // Grid row 1 is the category with pid "2".
        assertEquals("2", list.getStringExtra("pid"));

        sorts.findViewById(R.id.layout_search).performClick();
        Intent search = nextStarted(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra("source", -1));
    }
}
