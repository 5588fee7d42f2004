/*
 * Checks the goods list screen of a top category, whose ViewPager holds one ProductFragment per
 * sub-category tab. shown finds the list of the tab on screen, and tapTab clicks a tab and drains
 * requests. goods casts the rows to ListBean, and price parses shop_price as a BigDecimal for
 * exact comparisons. Tests cover paging on scroll, the three sorts, the price drawer, search
 * through SearchActivity and loading again after a network failure. Sort orders are checked
 * against the backend's goods rows.
 */
package com.valrizo.rymall.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.valrizo.rymall.ui.product.activity.ProductListActivity;
import com.valrizo.rymall.ui.product.fragment.ProductFragment;
import com.valrizo.rymall.widge.MultipleStatusView;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

/** A category's sub-category tabs, their goods lists, sorting, the price drawer, search. */
public class ProductListTest extends ProductsTestBase {

    private ProductListActivity open(String pid) throws Exception {
        ProductListActivity list = start(ProductListActivity.class, intent(ProductListActivity.class, "pid", pid));
        // Draining after the start loads the tabs and the first tab's goods before anything is
        // read.
        waitForRequests();
        return list;
    }

    /** The goods list of the tab shown. */
    private static RecyclerView shown(ProductListActivity activity) {
        // Fragments of pages that are not shown stay in the fragment manager. The
        // getUserVisibleHint check keeps only the fragment the pager marks as visible.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof ProductFragment && fragment.getUserVisibleHint())
                return fragment.getView().findViewById(R.id.recyclerView);
        throw new AssertionError("no goods list shown");
    }

    private static void tapTab(ProductListActivity activity, int position) throws Exception {
        // The tab layout's first child is the strip holding one view per tab, so position maps to
        // a tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(0);
        strip.getChildAt(position).performClick();
        waitForRequests();
    }

    @SuppressWarnings("unchecked")
    private static List<Product.ProductList.ListBean> goods(RecyclerView list) {
        return (List<Product.ProductList.ListBean>) rows(list);
    }

    private static BigDecimal price(Product.ProductList.ListBean goods) {
        // BigDecimal compares prices such as "39.90" exactly, with no rounding from floating
        // point.
        return new BigDecimal(goods.shop_price);
    }

    @Test
    public void subCategoryTabsEachListTheirGoodsAndPageOnScroll() throws Exception {
        ProductListActivity activity = open("1");
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Category 1 has 5 sub-category tabs, and the first tab lists 3 goods.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("杯壶", pager.getAdapter().getPageTitle(0));
        assertEquals("水果", pager.getAdapter().getPageTitle(3));
        assertEquals(3, rows(shown(activity)).size());

        tapTab(activity, 3);
        assertEquals(3, pager.getCurrentItem());
        RecyclerView fruits = shown(activity);
        assertEquals(15, rows(fruits).size());
        assertEquals("红富士苹果", text(row(fruits, 0), R.id.txTitle));
        assertEquals("¥39.90", text(row(fruits, 0), R.id.txPrice));
        scrollToEnd(fruits);
        // The fruit tab shows 15 goods on its first page and 18 after scrolling to the end. Row
        // 17, the last one, is goods 23.
        assertEquals(18, rows(fruits).size());

        row(fruits, 17).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("23", detail.getStringExtra("goods_id"));
    }

    @Test
    public void aLaterPageThatFailedIsAskedForAgain() throws Exception {
        ProductListActivity activity = open("1");
        tapTab(activity, 3);
        RecyclerView fruits = shown(activity);
        backend.stop();
        // The page request fails while the backend is stopped. Scrolling again after the restart
        // fetches it, reaching the full 18.
        scrollToEnd(fruits);
        waitForToast("网络请求失败");
        restartBackend();
        scrollToEnd(fruits);
        assertEquals(18, rows(fruits).size());
    }

    @Test
    public void sortByPriceSalesAndHits() throws Exception {
        ProductListActivity activity = open("1");
        tapTab(activity, 3);
        // The first checkPrice sorts by price from high to low, durian first, and each pair is
        // checked as non-increasing. The second tap flips the order, putting banana first.
        click(activity, R.id.checkPrice);
        waitForRequests();
        List<Product.ProductList.ListBean> rows = goods(shown(activity));
        assertEquals("泰国榴莲", rows.get(0).name);
        for (int i = 1; i < rows.size(); i++) assertTrue(price(rows.get(i - 1)).compareTo(price(rows.get(i))) >= 0);
        click(activity, R.id.checkPrice);
        waitForRequests();
        assertEquals("海南香蕉", goods(shown(activity)).get(0).name);

        // Each array holds one id. The loop taps sold, then hot, and checks that sale and hits are
        // non-increasing, read from the backend through count.
        for (int[] check : new int[][]{{R.id.checkSold}, {R.id.checkHot}}) {
            click(activity, check[0]);
            waitForRequests();
            String field = check[0] == R.id.checkSold ? "sale" : "hits";
            rows = goods(shown(activity));
            for (int i = 1; i < rows.size(); i++)
                assertTrue(count(rows.get(i - 1), field) >= count(rows.get(i), field));
        }
    }

    private int count(Product.ProductList.ListBean goods, String field) {
        // Reads the field from the backend's goods row by id, so the check does not depend on what
        // the list row carries.
        return Integer.parseInt(String.valueOf(backend.db.find("goods", "id", goods.id).get(field)));
    }

    /** Runs the drawer's slide to its end (it moves on animation frames). */
    private static void settle(DrawerLayout drawer) {
        // Thirty steps of 20 ms give the drawer 600 ms of frames. Each step runs the main looper,
        // then computeScroll moves the drawer on.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void priceDrawerFiltersWithSwappedOrOneSidedRanges() throws Exception {
        ProductListActivity activity = open("1");
        tapTab(activity, 3);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        click(activity, R.id.laySelect);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));

        type(activity, R.id.et_price_from, "50");
        type(activity, R.id.et_price_to, "30");
        // From 50 to 30 is filtered as the range 30 to 50. That gives 8 fruits, each checked
        // against both bounds, and the drawer closes.
        click(activity, R.id.btnOK);
        waitForRequests();
        settle(drawer);
        List<Product.ProductList.ListBean> rows = goods(shown(activity));
        assertEquals(8, rows.size());
        for (Product.ProductList.ListBean goods : rows)
            assertTrue(price(goods).compareTo(new BigDecimal(30)) >= 0 && price(goods).compareTo(new BigDecimal(50)) <= 0);
        assertTrue(!drawer.isDrawerOpen(GravityCompat.END));

        click(activity, R.id.laySelect);
        settle(drawer);
        click(activity, R.id.tv_clean);
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.et_price_from));
        // tv_clean empties the fields. With only an upper bound of 25, 3 goods remain.
        type(activity, R.id.et_price_to, "25");
        click(activity, R.id.btnOK);
        waitForRequests();
        assertEquals(3, goods(shown(activity)).size());

        click(activity, R.id.laySelect);
        settle(drawer);
        click(activity, R.id.tv_clean);
        click(activity, R.id.btnOK);
        waitForRequests();
        settle(drawer);
        assertTrue(!drawer.isDrawerOpen(GravityCompat.END));
        // With both fields empty, OK still closes the drawer, and the list holds 3 goods, the same
        // count as after the previous filter.
        assertEquals(3, goods(shown(activity)).size());
    }

    @Test
    public void searchWithinTheCategory() throws Exception {
        ProductListActivity activity = open("1");
        tapTab(activity, 3);
        click(activity, R.id.layoutSearch);
        Intent intent = nextStarted(activity);
        // The search screen is opened with source 4.
        assertEquals(4, intent.getIntExtra("source", -1));
        SearchActivity search = start(SearchActivity.class, intent);
        type(search, R.id.editKeyWords, "苹果");
        click(search, R.id.txfunc);
        assertTrue(search.isFinishing());
        waitForRequests();
        // The search screen finishes itself, and its word is applied to the list screen:
        // txKeyWords shows 苹果 and only one fruit matches.
        assertEquals("苹果", text(activity.getWindow().getDecorView(), R.id.txKeyWords));
        assertEquals("红富士苹果", goods(shown(activity)).get(0).name);
        assertEquals(1, goods(shown(activity)).size());
    }

    @Test
    public void sortAndPriceFilterKeepTheSearchWord() throws Exception {
        ProductListActivity activity = open("1");
        tapTab(activity, 3);
        click(activity, R.id.layoutSearch);
        SearchActivity search = start(SearchActivity.class, nextStarted(activity));
        type(search, R.id.editKeyWords, "苹果");
        click(search, R.id.txfunc);
        waitForRequests();
        click(activity, R.id.checkPrice);
        waitForRequests();
        // Sorting after a search keeps the word, so only the one apple remains.
        assertEquals(1, goods(shown(activity)).size());

        click(activity, R.id.laySelect);
        settle(activity.findViewById(R.id.drawer_layout));
        type(activity, R.id.et_price_from, "30");
        type(activity, R.id.et_price_to, "50");
        click(activity, R.id.btnOK);
        waitForRequests();
        assertEquals("红富士苹果", goods(shown(activity)).get(0).name);
        // A 30 to 50 price filter also keeps the word, and the apple stays the only row.
        assertEquals(1, goods(shown(activity)).size());
    }

    @Test
    public void networkFailureShowsNoNetworkAndRetryLoadsTheTabs() throws Exception {
        backend.stop();
        // Category 2 is opened with the backend stopped. After the restart, the retry view loads
        // its 2 tabs and shows the content state.
        ProductListActivity activity = start(ProductListActivity.class, intent(ProductListActivity.class, "pid", "2"));
        waitForToast("网络请求失败");
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK, status(activity.getWindow().getDecorView()));
        restartBackend();
        click(activity, R.id.no_network_retry_view);
        waitForRequests();
        assertEquals(MultipleStatusView.STATUS_CONTENT, status(activity.getWindow().getDecorView()));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}
