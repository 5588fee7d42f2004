/*
 * Robolectric tests for the points mall list and the points goods detail against the seeded
 * backend. The list tests compare what the adapter holds with backend goods flagged is_jifen "1",
 * first unfiltered, then sorted by price, then narrowed to a category picked from a popup. The
 * detail tests check the price label, the extras handed to the redeem screen, and the error and
 * no-network states. goods() and price() read the adapter's rows and a backend row's price for
 * these comparisons.
 */
package com.valrizo.rymall.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.ui.main.activity.IntegralExchangeActivity;
import com.valrizo.rymall.ui.main.activity.IntegralGoodsDetailsActivity;
import com.valrizo.rymall.ui.main.activity.IntegralMallActivity;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The points mall (category, sort, load-more) and a points goods' detail. */
public class IntegralMallTest extends BackendTestBase {

    /**
     * Reads the list's current rows straight from the BaseQuickAdapter; the raw cast is why
     * unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    static List<Product.ProductList.ListBean> goods(IntegralMallActivity mall) {
        return ((BaseQuickAdapter) ((RecyclerView) mall.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /**
     * Backend rows hold shop_price as a String, so it is parsed for a numeric comparison; a
     * non-numeric value throws NumberFormatException.
     */
    static double price(Map<String, Object> goods) {
        return Double.parseDouble((String) goods.get("shop_price"));
    }

    @Test
    public void listsPointsGoodsByCategoryAndPrice() throws Exception {
        IntegralMallActivity mall = start(IntegralMallActivity.class, null);
        waitForRequests();
        // Unfiltered, the mall lists every goods row flagged is_jifen "1".
        assertEquals(backend.db.all("goods", "is_jifen", "1").size(), goods(mall).size());
        assertEquals("积分商城", ((TextView) mall.findViewById(R.id.title)).getText().toString());

        // The price toggle is expected to sort from dearest to cheapest, so the first row must be
        // the dearest points goods.
        click(mall, R.id.checkPrice);
        waitForRequests();
        List<Map<String, Object>> points = backend.db.all("goods", "is_jifen", "1");
        // Comparing b to a sorts in descending order: prices 300, 1200 and 50 come out as 1200,
        // 300, 50.
        points.sort((a, b) -> Double.compare(price(b), price(a)));
        assertEquals(points.get(0).get("name"), goods(mall).get(0).name);

        click(mall, R.id.laySort);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView categories = popup.getContentView().findViewById(R.id.recyclerView);
        // Popup row 0 is expected to be the category with sort 1, whose name then shows in the
        // sort label.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForRequests();
        Map<String, Object> first = backend.db.find("categories", "sort", "1");
        assertEquals(first.get("name"), ((TextView) mall.findViewById(R.id.txSort)).getText().toString());
        // Counts the points goods whose cat_id is a direct child of that first category; the list
        // must hold exactly that many.
        int inFirst = 0;
        for (Map<String, Object> row : points)
            if (backend.db.all("categories", "pid", first.get("id")).contains(backend.db.find("categories", "id", row.get("cat_id"))))
                inFirst++;
        assertEquals(inFirst, goods(mall).size());

        ((RecyclerView) mall.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(mall);
        assertEquals(IntegralGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the tapped row's id as goods_id.
        assertEquals(goods(mall).get(0).id, detail.getStringExtra("goods_id"));
    }

    @Test
    public void aCategoryWithNoPointsGoodsShowsEmpty() throws Exception {
        IntegralMallActivity mall = start(IntegralMallActivity.class, null);
        waitForRequests();
        click(mall, R.id.laySort);
        RecyclerView categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        // The flags are cleared after the popup is open, so the categories are already loaded and
        // only the goods query for row 1 comes back empty.
        for (Map<String, Object> row : backend.db.all("goods", "is_jifen", "1")) row.put("is_jifen", "0");
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForRequests();
        assertEquals(MultipleStatusView.STATUS_EMPTY, ((MultipleStatusView) mall.findViewById(R.id.statusview)).getViewStatus());
    }

    @Test
    public void detailShowsPriceAndOpensHowToRedeem() throws Exception {
        IntegralGoodsDetailsActivity detail = start(IntegralGoodsDetailsActivity.class,
                new Intent().putExtra("goods_id", "104"));
        waitForRequests();
        assertEquals("积分兑换·星河蓝牙耳机", ((TextView) detail.findViewById(R.id.txGoodsname)).getText().toString());
        // The price label is the number followed directly by the OFC suffix, with no space between
        // them.
        assertEquals("5000OFC", ((TextView) detail.findViewById(R.id.txNowprice)).getText().toString());
        click(detail, R.id.btnBuy);
        Intent exchange = nextStarted(detail);
        assertEquals(IntegralExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        // The buy button passes the exchange link, WeChat id and mobile on as the extras that
        // IntegralExchangeTest feeds in.
        assertEquals("http://wallet.example/exchange/104", exchange.getStringExtra("link"));
        assertEquals("rymall_jifen", exchange.getStringExtra("weixin"));
        assertEquals("4008001234", exchange.getStringExtra("mobile"));
    }

    @Test
    public void detailOfAGoodsNoLongerSoldShowsTheError() throws Exception {
        // With goods 104 taken down, the detail request ends in the not-found toast and the status
        // view switches to its error state.
        backend.db.find("goods", "id", "104").put("status", "0");
        IntegralGoodsDetailsActivity detail = start(IntegralGoodsDetailsActivity.class,
                new Intent().putExtra("goods_id", "104"));
        waitForToast("商品不存在或已下架");
        assertEquals(MultipleStatusView.STATUS_ERROR, ((MultipleStatusView) detail.findViewById(R.id.statusview)).getViewStatus());
    }

    @Test
    public void networkFailureShowsNoNetwork() throws Exception {
        backend.stop();
        IntegralMallActivity mall = start(IntegralMallActivity.class, null);
        waitForRequests();
        // The extra idle runs main-looper work left over after the requests end, before the status
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK, ((MultipleStatusView) mall.findViewById(R.id.statusview)).getViewStatus());
    }
}
