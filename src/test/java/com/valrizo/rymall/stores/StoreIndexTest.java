/*
 * Opens StoreIndexActivity, a store's shop front, and checks its header, the goods lists held by
 * one StoreIndexFragment per tab, following with and without login, the QQ chat and store-detail
 * links, in-store search, the layout of the bottom bar, and retrying a goods page that failed. The
 * goods helper finds a tab's list by collecting StoreIndexFragment instances from the support
 * fragment manager. Tabs are switched by clicking children of the indicator's first child, and a
 * newly shown tab is read only after waitForRequests, because each tab loads its own goods.
 */
package com.valrizo.rymall.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.valrizo.rymall.ui.product.activity.StoreDetailActivity;
import com.valrizo.rymall.ui.product.activity.StoreIndexActivity;
import com.valrizo.rymall.ui.product.fragment.StoreIndexFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A store's shop front, its goods tabs, following, QQ and search. */
public class StoreIndexTest extends StoresTestBase {

    private StoreIndexActivity open(String storeId) throws Exception {
        StoreIndexActivity front = start(StoreIndexActivity.class, new Intent().putExtra("store_id", storeId));
        waitForRequests();
        return front;
    }

    /**
     * Searches the whole decor view so that views outside the content area can be found as well.
     */
    private static String text(StoreIndexActivity front, int id) {
        return text(front.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The goods list of tab i. */
    private static RecyclerView goods(StoreIndexActivity front, int tab) {
        // Only StoreIndexFragment instances count, so other fragments in the manager do not shift
        // the tab index. The index relies on the manager listing the tabs in their on-screen
        // order.
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : front.getSupportFragmentManager().getFragments())
            if (fragment instanceof StoreIndexFragment) tabs.add(fragment);
        // The inner scroll view of the sticky layout is the goods RecyclerView.
        return tabs.get(tab).getView().findViewById(R.id.id_stickynavlayout_innerscrollview);
    }

    private static String goodsName(StoreIndexActivity front, int tab, int position) {
        return text(row(goods(front, tab), position), R.id.txTitle);
    }

    @Test
    public void shopFrontShowsTheStoreAndItsGoodsTabs() throws Exception {
        StoreIndexActivity front = open("3");
        View header = front.findViewById(R.id.id_stickynavlayout_topview);
        assertEquals("南山鲜果坊", text(header, R.id.txStoreName));
        assertEquals("粉丝 0", text(header, R.id.txFansNum));
        assertEquals("关注", text(header, R.id.txFocus));
        // Store 3's first tab shows a full first page of 15 goods.
        assertEquals(15, rows(goods(front, 0)));
        assertEquals("红富士苹果", goodsName(front, 0, 0));
        // Only the leading currency sign is checked; the amount after it is not asserted.
        assertEquals("¥", text(row(goods(front, 0), 0), R.id.txPrice).substring(0, 1));

        // The indicator's first child holds one view per tab, so child 1 is the second tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) front.findViewById(R.id.id_stickynavlayout_indicator)).getChildAt(0);
        strip.getChildAt(1).performClick();
        waitForRequests();
        assertEquals("每日坚果礼盒", goodsName(front, 1, 0));
        assertEquals("海南菠萝", goodsName(front, 1, 1));

        row(goods(front, 1), 0).performClick();
        Intent detail = nextStarted(front);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id is passed as the "goods_id" string extra.
        assertEquals("24", detail.getStringExtra("goods_id"));
    }

    @Test
    public void followingAStoreIsKept() throws Exception {
        logIn();
        StoreIndexActivity front = open("2");
        click(front, R.id.layFocus);
        // Following is asynchronous, so the test waits for the label to change before reading the
        // backend table.
        waitFor(() -> "已关注".equals(text(front, R.id.txFocus)));
        Map<String, Object> followed = backend.db.find("collect_stores", "store_id", "2");
        assertNotNull(followed);
        // The follow row belongs to the logged-in user, whose id is "1".
        assertEquals("1", followed.get("user_id"));
        StoreIndexActivity again = open("2");
        // A fresh shop front must read the follow back from the backend: the fan count goes from 0
        // to 1 and the label stays followed.
        assertEquals("粉丝 1", text(again, R.id.txFansNum));
        assertEquals("已关注", text(again, R.id.txFocus));
    }

    @Test
    public void followWithoutLoginAsksToLogIn() throws Exception {
        StoreIndexActivity front = open("2");
        click(front, R.id.layFocus);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Without login, the click only toasts and writes no follow row.
        assertEquals(0, backend.db.table("collect_stores").size());
    }

    @Test
    public void qqOpensAChatWithTheStore() throws Exception {
        // QQ must be installed, or the chat intent would not be started.
        install("com.tencent.mobileqq");
        StoreIndexActivity front = open("2");
        click(front, R.id.txCallStore);
        Intent chat = nextStarted(front);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat URI carries the store's QQ number as uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100002", chat.getDataString());
    }

    @Test
    public void storeDetailsOpenFromTheShopFront() throws Exception {
        StoreIndexActivity front = open("2");
        click(front, R.id.txStoreDetail);
        Intent detail = nextStarted(front);
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("store_id"));
    }

    @Test
    public void aTabOpenedAfterASearchListsOnlyTheMatches() throws Exception {
        StoreIndexActivity front = open("2");
        click(front, R.id.layoutSearch);
        // The keyword is searched before the third tab is ever opened, so that tab's first load
        // must already apply it: 2 matches.
        search(nextStarted(front), "杯");
        waitForRequests();
        ViewGroup strip = (ViewGroup) ((ViewGroup) front.findViewById(R.id.id_stickynavlayout_indicator)).getChildAt(0);
        strip.getChildAt(2).performClick();
        waitForRequests();
        assertEquals(2, rows(goods(front, 2)));
    }

    @Test
    public void anEmptySearchListsAllTheGoodsAgain() throws Exception {
        StoreIndexActivity front = open("2");
        click(front, R.id.layoutSearch);
        search(nextStarted(front), "杯");
        waitForRequests();
        click(front, R.id.layoutSearch);
        // Reopens the search screen from the intent the shop front started, so the follow-up
        // search reaches the same front.
        SearchActivity search = start(SearchActivity.class, nextStarted(front));
        // Tapping the search action with nothing typed must close the search screen and clear the
        // keyword.
        click(search, R.id.txfunc);
        assertTrue(search.isFinishing());
        waitForRequests();
        assertEquals("请输入商品名称/关键词", text(front, R.id.txKeyWords));
        // Clearing the keyword brings back all 5 goods of store 2, up from the 2 matches.
        assertEquals(5, rows(goods(front, 0)));
    }

    @Test
    public void bottomBarButtonsLieWithinTheWindow() throws Exception {
        StoreIndexActivity front = open("2");
        View window = front.getWindow().getDecorView();
        for (int id : new int[]{R.id.txStoreDetail, R.id.txCallStore}) {
            int[] at = new int[2];
            front.findViewById(id).getLocationInWindow(at);
            // The top of each button plus its height must not pass the bottom of the window, so
            // neither button is cut off.
            assertTrue(at[1] + front.findViewById(id).getHeight() <= window.getHeight());
        }
    }

    @Test
    public void searchInsideTheStoreFiltersItsGoods() throws Exception {
        StoreIndexActivity front = open("2");
        click(front, R.id.layoutSearch);
        Intent intent = nextStarted(front);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("source", 0));

        search(intent, "杯");
        assertEquals("杯", text(front, R.id.txKeyWords));
        waitForRequests();
        assertEquals(2, rows(goods(front, 0)));
        assertEquals("星河保温杯", goodsName(front, 0, 0));
        assertEquals("星河玻璃水杯", goodsName(front, 0, 1));
    }

    @Test
    public void aLaterPageOfGoodsThatFailedIsAskedForAgain() throws Exception {
        StoreIndexActivity front = open("3");
        RecyclerView list = goods(front, 0);
        backend.stop();
        // The last adapter position is the load-more footer. Scrolling to it with the backend
        // stopped makes the next-page request fail.
        row(list, list.getAdapter().getItemCount() - 1);
        waitForToast("网络请求失败");
        restartBackend();
        // After the restart, scrolling to the footer again must request the same page again.
        row(list, list.getAdapter().getItemCount() - 1);
        waitForRequests();
        // Every goods row whose user_id is the store id "3" must end up listed, so no page was
        // skipped after the failure.
        assertEquals(backend.db.all("goods", "user_id", "3").size(), rows(list));
    }
}
