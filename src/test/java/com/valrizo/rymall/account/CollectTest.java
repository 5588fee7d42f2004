/*
 * Tests the collections screen against the test backend: rows are inserted straight into the
 * collect_goods and collect_stores tables for user 1, the user logs in, and the tests check that
 * each page lists them, that a row tap opens the matching detail screen with its id, and that
 * cancelling removes both the row and the backend record. Goods are cancelled with a button,
 * stores with a long press, and either way a confirm dialog must be accepted first. A stopped
 * backend must leave the goods page in its no-network state.
 */
package com.valrizo.rymall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.CollectActivity;
import com.valrizo.rymall.ui.personal.fragment.CollectionGoodsFragment;
import com.valrizo.rymall.ui.personal.fragment.CollectionStoreFragment;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.valrizo.rymall.ui.product.activity.StoreDetailActivity;
import com.valrizo.rymall.widge.MultipleStatusView;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** The collections screen, collected goods and followed stores. */
public class CollectTest extends AccountTestBase {

    /**
     * Adds a collection row for user id "1", the seeded user that logIn signs in as; it must run
     * before the screen is started, because the lists are read when the screen loads.
     */
    private void collect(String table, String field, String value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", "1");
        row.put(field, value);
        backend.db.insert(table, row);
    }

    @Test
    public void collectedGoodsOpenAndCancel() throws Exception {
        collect("collect_goods", "goods_id", "1");
        collect("collect_goods", "goods_id", "2");
        logIn();
        CollectActivity collect = start(CollectActivity.class, null);
        waitForRequests();
        RecyclerView list = listOf(collect, CollectionGoodsFragment.class);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is expected to be goods id 1, the first one inserted.
        clickRow(list, 0);
        Intent detail = nextStarted(collect);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("goods_id"));

        // Cancelling goods uses the row's own cancel button, and the confirm dialog must be
        // accepted before any request is sent.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnCancel).performClick();
        confirmDialog();
        waitForRequests();
        assertEquals(1, list.getAdapter().getItemCount());
        // The backend row must be gone too, not just the list row.
        assertNull(backend.db.find("collect_goods", "goods_id", "2"));
    }

    @Test
    public void followedStoresOpenAndCancelOnLongPress() throws Exception {
        collect("collect_stores", "store_id", "2");
        collect("collect_stores", "store_id", "3");
        logIn();
        CollectActivity collect = start(CollectActivity.class, null);
        ((ViewPager) collect.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitForRequests();
        RecyclerView list = listOf(collect, CollectionStoreFragment.class);
        // The store page may still be loading after the pending requests finish, so the test waits
        // until both stores are listed.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        clickRow(list, 0);
        Intent detail = nextStarted(collect);
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("store_id"));

        // On the store page a long press, not a button, opens the cancel confirmation.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        confirmDialog();
        waitForRequests();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(backend.db.find("collect_stores", "store_id", "3"));
    }

    @Test
    public void networkFailureShowsNoNetwork() throws Exception {
        logIn();
        // The backend is stopped only after logging in, so the login succeeds and just the list
        // request fails.
        backend.stop();
        CollectActivity collect = start(CollectActivity.class, null);
        waitForRequests();
        // Climbs three parents from the list to reach the status view; this depends on how the
        // page layout nests the list.
        MultipleStatusView status = (MultipleStatusView) listOf(collect, CollectionGoodsFragment.class).getParent().getParent().getParent();
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK, status.getViewStatus());
    }
}
