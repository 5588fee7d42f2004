/*
 * Robolectric tests for MainActivity's home tab against the seeded backend. home() sets up the
 * activity, waits for its requests and returns the HomeFragment's view. The tests then check the
 * notices, ads, menu and category floors, the timed message bar, the top bar's fade on scroll,
 * what each entry starts, the cart's login gate and a failing pull-to-refresh. Rows of the backend
 * tables are read or edited directly to build the expected values.
 */
package com.valrizo.rymall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.main.fragment.HomeFragment;
import com.valrizo.rymall.ui.personal.activity.MessageActivity;
import com.valrizo.rymall.ui.personal.activity.ShopCarActivity;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.valrizo.rymall.ui.product.activity.ProductListActivity;
import com.gongwen.marqueen.MarqueeView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home page, its message bar, top bar and entries. */
public class HomeTest extends BackendTestBase {
    /**
     * Set by home() and used to read the intents the home page starts.
     */
    MainActivity main;
    /**
     * Used by destroyMain for teardown; a test that destroys the screen itself sets it to null.
     */
    ActivityController<MainActivity> controller;

    /** Destroying the screen stops the home page's message timer. */
    @After
    public void destroyMain() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The home tab's view, once the home page has loaded. */
    View home() throws Exception {
        main = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        waitForRequests();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment instanceof HomeFragment) return fragment.getView();
        // Reached only when no HomeFragment is attached after setup.
        throw new AssertionError("no home fragment");
    }

    /**
     * Shorthand for finding one of the home view's lists by id.
     */
    static RecyclerView list(View home, int id) {
        return home.findViewById(id);
    }

    @Test
    public void loadsBannerNoticesAdsAndFloors() throws Exception {
        View home = home();
        MarqueeView notices = home.findViewById(R.id.marqueeView);
        // The notice marquee is expected to hold five children, one per notice, the first being
        // issue 1.
        assertEquals(5, notices.getChildCount());
        assertEquals("平台通知第1期", ((TextView) notices.getChildAt(0)).getText().toString());
        // The ad strip holds four items and the menu ten.
        assertEquals(4, list(home, R.id.recyclerViewImages).getAdapter().getItemCount());
        assertEquals(10, list(home, R.id.recyclerViewSort).getAdapter().getItemCount());
        // header, title, floor names, one row a top category with goods, bottom row
        RecyclerView rows = list(home, R.id.recyclerView);
        // The row count is one header, two rows for the title and floor names, one row per
        // top-level category (pid 0) and one bottom row; with three top categories that gives 1 +
        // 2 + 3 + 1 = 7.
        assertEquals(1 + 2 + backend.db.all("categories", "pid", "0").size() + 1, rows.getAdapter().getItemCount());
        // Position 3 is the first category row; it is scrolled into view and laid out so its view
        // holder exists.
        rows.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        TextView floor = rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.txFloorName);
        // The first floor row carries the category whose sort is 1.
        assertEquals(backend.db.find("categories", "sort", "1").get("name"), floor.getText().toString());
        RecyclerView goods = rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.recyclerViewGoods);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(main);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods_id handed to the detail screen must name a row that exists in the backend
        // goods table.
        assertTrue(backend.db.find("goods", "id", detail.getStringExtra("goods_id")) != null);
    }

    @Test
    public void goodsTakenDownAreLeftOffTheFloors() throws Exception {
        // With goods 2 taken down, the first item on that floor must become goods 1, so taken-down
        // goods are dropped before the floor is filled.
        backend.db.find("goods", "id", "2").put("status", "0"); // the most viewed of the first floor
        RecyclerView rows = list(home(), R.id.recyclerView);
        rows.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView goods = rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.recyclerViewGoods);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1", nextStarted(main).getStringExtra("goods_id"));
    }

    @Test
    public void messageBarShowsEachMessageForThreeSeconds() throws Exception {
        View home = home();
        View bar = home.findViewById(R.id.layMessage);
        // The bar only appears once a message arrives, so the test polls for it; the shown text
        // must be the title of a home_xiaoxi row.
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        String shown = ((TextView) home.findViewById(R.id.txMessage)).getText().toString();
        assertTrue(backend.db.find("home_xiaoxi", "title", shown) != null);
        // Advancing the main looper's clock by three seconds is enough to hide the bar again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void leavingWhileAMessageShowsDoesNotCrash() throws Exception {
        View bar = home().findViewById(R.id.layMessage);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        // The screen is destroyed while the bar's timer is still pending. controller is set to
        // null so destroyMain does not destroy it twice, and running the next three seconds must
        // not crash.
        controller.pause().stop().destroy();
        controller = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void topBarFadesInAsTheListScrolls() throws Exception {
        View home = home();
        // At rest the top bar is fully transparent; the test ties a 124-pixel scroll to an alpha
        // of 0.6, within 0.001.
        assertEquals(0f, home.findViewById(R.id.topView).getAlpha(), 0.001f);
        list(home, R.id.recyclerView).scrollBy(0, 124);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.6f, home.findViewById(R.id.topView).getAlpha(), 0.001f);
    }

    @Test
    public void adOpensItsCategory() throws Exception {
        View home = home();
        // Ad 1 opens the product list with row 1 of the home_adv table's id as its "pid" extra, so
        // the ads follow the table's order.
        list(home, R.id.recyclerViewImages).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = nextStarted(main);
        assertEquals(ProductListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(backend.db.table("home_adv").get(1).get("id"), open.getStringExtra("pid"));
    }

    @Test
    public void noticeOpensTheNoticeList() throws Exception {
        View home = home();
        ((MarqueeView) home.findViewById(R.id.marqueeView)).getCurrentView().performClick();
        Intent open = nextStarted(main);
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        // The notice list is opened with type 1; the default 0 here would show that the extra is
        // missing.
        assertEquals(1, open.getIntExtra("type", 0));
    }

    @Test
    public void messagesAndSearchOpen() throws Exception {
        View home = home();
        home.findViewById(R.id.imgMessage).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        home.findViewById(R.id.layout_search).performClick();
        Intent search = nextStarted(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen gets source 0; the -1 default tells a missing extra apart from 0.
        assertEquals(0, search.getIntExtra("source", -1));
    }

    @Test
    public void cartNeedsLogin() throws Exception {
        View home = home();
        // Logged out, the cart icon only toasts; after logIn the same view, with no reload, opens
        // the cart.
        home.findViewById(R.id.imgShopCar).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        logIn();
        home.findViewById(R.id.imgShopCar).performClick();
        assertEquals(ShopCarActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void refreshFailingToastsAndClosesTheHeader() throws Exception {
        View home = home();
        // The backend stops after the page has loaded, so only the refresh fails, and the header
        // must leave its refreshing state once the failure toast shows.
        backend.stop();
        in.srain.cube.views.ptr.PtrFrameLayout ptr = home.findViewById(R.id.ptr_frame);
        ptr.autoRefresh();
        assertTrue(ptr.isRefreshing());
        waitForToast("网络请求失败");
        assertTrue(!ptr.isRefreshing());
    }
}
