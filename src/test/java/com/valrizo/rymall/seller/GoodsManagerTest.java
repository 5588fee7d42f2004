/*
 * Tests the seller's goods manager. open logs in the seller, starts the screen and waits for the
 * first load. The tests check the tab counts and take the first goods down and put it back up
 * through confirm dialogs, with counts following. They also delete a goods after confirming, check
 * the intents started by the edit button and by a row tap, and check that a backend refusal is
 * toasted. Each test finds the first row's goods in the backend's table by its shown name.
 */
package com.valrizo.rymall.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.store.GoodsManagerActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreEditGoodsActivity;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The goods manager with counted tabs, and taking down, putting up, deleting and editing goods. */
public class GoodsManagerTest extends SellerTestBase {

    private GoodsManagerActivity open() throws Exception {
        logInSeller();
        GoodsManagerActivity manager = start(GoodsManagerActivity.class, null);
        waitForRequests();
        return manager;
    }

    private static String count(GoodsManagerActivity manager, int tab) {
        TabLayout tabs = manager.findViewById(R.id.tabLayout);
        // Each tab has a custom view whose txt_num TextView shows that tab's count.
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.txt_num)).getText().toString();
    }

    private static RecyclerView list(GoodsManagerActivity manager) {
        return manager.findViewById(R.id.recyclerView);
    }

    @Test
    public void tabsCountTheGoodsAndTakingOneDownMovesIt() throws Exception {
        GoodsManagerActivity manager = open();
        String all = String.valueOf(backend.db.all("goods", "user_id", "2").size());
        // Tabs 0 and 2 both equal the seller's goods count and tab 3 starts at 0; tab 3 is the
        // count that rises when a goods is taken down.
        assertEquals(all, count(manager, 0));
        assertEquals(all, count(manager, 2));
        assertEquals("0", count(manager, 3));

        // The newest goods comes first.
        View first = row(list(manager), 0);
        String name = text(first, R.id.txGoodsName);
        Map<String, Object> goods = backend.db.find("goods", "name", name);
        first.findViewById(R.id.btnDown).performClick();
        // The action waits for a confirm dialog; nothing is sent before confirm.
        assertEquals("确定要下架该商品吗？", messageOfLatestDialog());
        confirm();
        waitForRequests();
        assertEquals("0", goods.get("status"));
        // The counts refresh after the action's own request, so the test polls instead of
        // asserting at once.
        waitFor(() -> "1".equals(count(manager, 3)));

        // Taken down: it is put up again from the same row.
        View again = row(list(manager), 0);
        // The taken-down goods stays at row 0, now showing the put-up button.
        assertEquals(View.VISIBLE, again.findViewById(R.id.btnUp).getVisibility());
        again.findViewById(R.id.btnUp).performClick();
        assertEquals("确定要上架该商品吗？", messageOfLatestDialog());
        confirm();
        waitForRequests();
        assertEquals("1", goods.get("status"));
        waitFor(() -> "0".equals(count(manager, 3)));
    }

    @Test
    public void deletingAGoodsAsksFirst() throws Exception {
        GoodsManagerActivity manager = open();
        RecyclerView list = list(manager);
        int before = list.getAdapter().getItemCount();
        View first = row(list, 0);
        Map<String, Object> goods = backend.db.find("goods", "name", text(first, R.id.txGoodsName));
        first.findViewById(R.id.btnDel).performClick();
        assertEquals("确定要删除该商品吗？", messageOfLatestDialog());
        // The goods is still stored while the dialog is open, so deletion waits for the
        // confirmation.
        assertTrue(backend.db.table("goods").contains(goods));
        confirm();
        waitForRequests();
        assertNull(backend.db.find("goods", "id", goods.get("id")));
        // The row leaves the list without a reload: the count drops by exactly one.
        assertEquals(before - 1, list.getAdapter().getItemCount());
    }

    @Test
    public void editOpensTheGoodsFormAndARowOnSaleOpensItsPage() throws Exception {
        GoodsManagerActivity manager = open();
        View first = row(list(manager), 0);
        String id = String.valueOf(backend.db.find("goods", "name", text(first, R.id.txGoodsName)).get("id"));
        first.findViewById(R.id.btnEdit).performClick();
        Intent edit = nextStarted(manager);
        assertEquals(StoreEditGoodsActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getStringExtra("goods_id"));
        // The row itself, not a button, opens the goods page with the same id as the edit intent.
        first.performClick();
        Intent detail = nextStarted(manager);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("goods_id"));
    }

    @Test
    public void aFailedActionToastsTheBackendMessage() throws Exception {
        GoodsManagerActivity manager = open();
        View first = row(list(manager), 0);
        // Taken down meanwhile (on another device): taking it down again is refused.
        backend.db.find("goods", "name", text(first, R.id.txGoodsName)).put("status", "0");
        first.findViewById(R.id.btnDown).performClick();
        confirm();
        waitForToast("商品状态已改变");
    }

    private static String messageOfLatestDialog() {
        // The latest dialog is cast to the support AlertDialog; its text sits in the platform's
        // message TextView.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
