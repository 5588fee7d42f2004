/*
 * Tests the search screen. Submitting with no keyword starts nothing, and a keyword typed with
 * spaces around it is trimmed before it goes to the results screen as the keywords extra. A second
 * SearchActivity lists that keyword in its history, so history outlives the first screen, and
 * tapping the history row searches it again.
 */
package com.valrizo.rymall.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.product.activity.SearchGoodsListActivity;

import org.junit.Test;

/** The search screen opened from home, categories or results (source 0). */
public class SearchTest extends ProductsTestBase {

    @Test
    public void searchedKeywordOpensTheGoodsListAndIsListedNextTime() {
        SearchActivity search = start(SearchActivity.class, intent(SearchActivity.class, "source", 0));
        click(search, R.id.txfunc);
        // Nothing is started while the keyword box is empty.
        assertNull(nextStarted(search));

        // The leading and trailing spaces are dropped before the keyword is sent.
        type(search, R.id.editKeyWords, " 星河 ");
        click(search, R.id.txfunc);
        Intent results = nextStarted(search);
        assertEquals(SearchGoodsListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("星河", results.getStringExtra("keywords"));

        // A fresh instance, so the history row must come from what the first search saved.
        SearchActivity again = start(SearchActivity.class, intent(SearchActivity.class, "source", 0));
        RecyclerView history = again.findViewById(R.id.recyclerView);
        assertEquals("星河", text(row(history, 0), R.id.txName));
        row(history, 0).performClick();
        assertEquals("星河", nextStarted(again).getStringExtra("keywords"));
    }
}
