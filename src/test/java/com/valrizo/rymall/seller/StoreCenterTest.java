/*
 * Checks the seller's store center, the store statistics screen and the help center against the
 * seeded backend. Tests may edit backend rows, then start a screen and wait for its requests. They
 * compare the shown figures with values worked out from those rows, or click an entry and inspect
 * the next started intent for its target class and extras. One test stops the backend first and
 * expects the failure toast.
 */
package com.valrizo.rymall.seller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.valrizo.rymall.ui.personal.activity.RechargeActivity;
import com.valrizo.rymall.ui.personal.activity.WithdrawMoneyActivity;
import com.valrizo.rymall.ui.personal.activity.store.GoodsManagerActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreCenterActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreDatasActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreHelpCenterActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreManagerActivity;
import com.valrizo.rymall.ui.product.activity.StoreDetailActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** The store center, the store statistics and the help center. */
public class StoreCenterTest extends SellerTestBase {

    @Test
    public void centerShowsTodaysTakingsAndOpensTheStoreScreens() throws Exception {
        // A buyer's order paid today counts in today's figures.
        Map<String, Object> order = backend.db.find("orders", "order_sn", "S20261201100000001");
        // Stamping the seeded order with the current time makes it count as today's. The test
        // relies on the backend reading this same map, so nothing is saved explicitly.
        order.put("pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        logInSeller();
        StoreCenterActivity center = start(StoreCenterActivity.class, null);
        waitForRequests();
        assertEquals("1200.00", text(center, R.id.txBigMoney));
        // Today's takings and count come from that one order alone: 99.00 and 1, with none
        // yesterday.
        assertEquals("99.00", text(center, R.id.txTodayMoney));
        assertEquals("1", text(center, R.id.txTodayNum));
        assertEquals("0", text(center, R.id.txYesterdayNum));

        click(center, R.id.txfunc);
        Intent store = nextStarted(center);
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        // The store page and the manager screen are both keyed by 2, the seeded owner's store id
        // and user id.
        assertEquals("2", store.getStringExtra("store_id"));
        click(center, R.id.txStoreManager);
        Intent manager = nextStarted(center);
        assertEquals(StoreManagerActivity.class.getName(), manager.getComponent().getClassName());
        assertEquals("2", manager.getStringExtra("user_id"));
        click(center, R.id.btnWithdraw);
        Intent withdraw = nextStarted(center);
        assertEquals(WithdrawMoneyActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdrawal screen must receive flag 2; with 0 as the default, a missing extra fails
        // the check.
        assertEquals(2, withdraw.getIntExtra("flag", 0));
        click(center, R.id.btnRechage);
        assertEquals(RechargeActivity.class.getName(), nextStarted(center).getComponent().getClassName());
        click(center, R.id.txGoodsManager);
        assertEquals(GoodsManagerActivity.class.getName(), nextStarted(center).getComponent().getClassName());
    }

    @Test
    public void centerWithoutTheBackendToastsTheFailure() throws Exception {
        logInSeller();
        // The backend is stopped after logging in, so only the center's own request fails, and the
        // screen reports that with the failure toast.
        backend.stop();
        start(StoreCenterActivity.class, null);
        waitForToast("网络请求失败");
    }

    @Test
    public void statisticsAreCountedFromTheStoresOrdersAndGoods() throws Exception {
        // Taking goods 1 off sale should lower the goods count by one but leave its hits in the
        // total; both expected values are computed from the same rows.
        backend.db.find("goods", "id", "1").put("status", "0"); // taken down
        logInSeller();
        StoreDatasActivity datas = start(StoreDatasActivity.class, null);
        waitForRequests();
        // 星河旗舰店: its goods on sale, two paid orders (99.00 + 45.00), the hits of all its goods.
        assertEquals(String.valueOf(backend.db.all("goods", "user_id", "2").size() - 1), text(datas, R.id.txGoodsNumber));
        assertEquals("144.00", text(datas, R.id.txTotalMoney));
        assertEquals("2", text(datas, R.id.txTotalOrderNum));
        // Hits are summed over all of user 2's goods, on sale or not. Each value goes through
        // String.valueOf before parseInt, so rows holding either text or numbers parse.
        int hits = 0;
        for (Map<String, Object> goods : backend.db.all("goods", "user_id", "2"))
            hits += Integer.parseInt(String.valueOf(goods.get("hits")));
        assertEquals(String.valueOf(hits), text(datas, R.id.txTotalSeeNum));
    }

    @Test
    public void helpCenterListsSectionsAndOpensAnArticle() throws Exception {
        // Started without logging in; the sections still load by request.
        StoreHelpCenterActivity help = start(StoreHelpCenterActivity.class, null);
        waitForRequests();
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // Section headers and articles share one list: row 0 is a header, row 1 its first article,
        // and row 2 is the article that gets opened.
        assertEquals("开店指南", text(row(list, 0), R.id.txHeader));
        assertEquals("如何申请开店", text(row(list, 1), R.id.txTitle));
        row(list, 2).performClick();
        Intent web = nextStarted(help);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("商家实名认证说明", web.getStringExtra("title"));
        // The web screen receives the article's title and a detail link that carries its id, 44.
        assertEquals("http://api.shop.example/index.php?m=jason&c=shop&a=help_detail&id=44", web.getStringExtra("link"));
    }
}
