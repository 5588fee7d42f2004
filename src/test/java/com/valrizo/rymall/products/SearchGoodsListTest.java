/*
 * Robolectric tests of the keyword results screen against the test backend. They cover the first
 * page and keyword label, a price sort toggled twice, pull-to-refresh picking up a newly inserted
 * goods, and row and search-bar taps starting the detail and search screens. They also cover
 * paging by scrolling to the end, a new intent restarting the search, and a failed first or later
 * page. Each test starts the activity with a keywords extra and calls waitForRequests before
 * reading rows.
 */
package com.valrizo.rymall.products;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.valrizo.rymall.ui.product.activity.SearchGoodsListActivity;
import com.valrizo.rymall.widge.MultipleStatusView;

import org.junit.Test;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The goods found by a keyword, sorted, refreshed and paged. */
public class SearchGoodsListTest extends ProductsTestBase {

    private static String first(RecyclerView list) {
        // Rows are ListBean objects, so the cast holds for this adapter's data; the first one
        // decides the sort order checks.
        return ((Product.ProductList.ListBean) rows(list).get(0)).name;
    }

    @Test
    public void keywordResultsSortAndOpenTheDetail() throws Exception {
        SearchGoodsListActivity goods = start(SearchGoodsListActivity.class, intent(SearchGoodsListActivity.class, "keywords", "星河"));
        waitForRequests();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        // Eight seeded goods match the keyword.
        assertEquals(8, rows(list).size());
        assertEquals("星河", text(goods.getWindow().getDecorView(), R.id.txKeyWords));
        assertEquals("¥99.00", text(row(list, 0), R.id.txPrice));

        // The first tap orders by price one way and the second tap reverses it, so the first row's
        // name changes between the two and the count stays at 8.
        click(goods, R.id.checkPrice);
        waitForRequests();
        assertEquals("星河手机X", first(list));
        click(goods, R.id.checkPrice);
        waitForRequests();
        assertEquals("星河抽纸", first(list));
        assertEquals(8, rows(list).size());

        // Goods 3 is copied as a template so the new row has every column; the copy leaves the
        // stored row untouched, and the new name contains the keyword so the search matches it.
        Map<String, Object> added = new LinkedHashMap<>(backend.db.find("goods", "id", "3"));
        added.put("name", "星河新品杯");
        backend.db.insert("goods", added);
        ((PtrFrameLayout) goods.findViewById(R.id.ptr_frame)).autoRefresh();
        waitForRequests();
        // The refresh reloads page one, so the count rises from 8 to 9.
        assertEquals(9, rows(list).size());

        row(list, 0).performClick();
        Intent detail = nextStarted(goods);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 after the refresh is goods 2, passed as a String extra, not an int.
        assertEquals("2", detail.getStringExtra("goods_id"));

        click(goods, R.id.layoutSearch);
        // The search bar opens the search screen with source 0 as an int extra.
        assertEquals(0, nextStarted(goods).getIntExtra("source", -1));
    }

    @Test
    public void pagesLoadOnScrollAndANewSearchStartsAgain() throws Exception {
        // Built through a controller so that newIntent can later hand a second search to the same
        // activity.
        ActivityController<SearchGoodsListActivity> controller = Robolectric.buildActivity(SearchGoodsListActivity.class,
                intent(SearchGoodsListActivity.class, "keywords", "")).setup();
        SearchGoodsListActivity goods = controller.get();
        waitForRequests();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        // Pages hold 15 rows: 15, then 30 after one scroll, then 31 when the last page brings a
        // single row.
        assertEquals(15, rows(list).size());
        scrollToEnd(list);
        assertEquals(30, rows(list).size());
        scrollToEnd(list);
        assertEquals(31, rows(list).size());
        // Position 31 is past the 31 data rows, so it is the end-of-list footer, itself a
        // TextView.
        assertEquals("没有更多了", ((TextView) row(list, 31)).getText().toString());

        controller.newIntent(intent(SearchGoodsListActivity.class, "keywords", "苹果"));
        waitForRequests();
        // The new keyword replaces the list instead of appending to it.
        assertEquals(1, rows(list).size());
        assertEquals("苹果", text(goods.getWindow().getDecorView(), R.id.txKeyWords));
    }

    @Test
    public void networkFailureShowsTheNoNetworkView() throws Exception {
        // The backend is stopped before the first request, so the first page fails and the status
        // view switches to no network.
        backend.stop();
        SearchGoodsListActivity goods = start(SearchGoodsListActivity.class, intent(SearchGoodsListActivity.class, "keywords", "星河"));
        waitForToast("网络请求失败");
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK, status(goods.getWindow().getDecorView()));
    }

    @Test
    public void aLaterPageThatFailedIsAskedForAgain() throws Exception {
        SearchGoodsListActivity goods = start(SearchGoodsListActivity.class, intent(SearchGoodsListActivity.class, "keywords", ""));
        waitForRequests();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        // Stopped only after page one loaded, so only the page-two request fails.
        backend.stop();
        scrollToEnd(list);
        waitForToast("网络请求失败");
        restartBackend();
        // After the restart the first scroll asks for page two again (30 rows) and the second gets
        // page three (31).
        scrollToEnd(list);
        scrollToEnd(list);
        assertEquals(31, rows(list).size());
    }
}
