/*
 * Robolectric tests of ShopCarActivity over the seeded cart. Its outer list holds one row per
 * store, and each store row nests its own list of items. After logging in and loading, the tests
 * click item and store checkboxes, the plus and minus controls, delete and pay. They then compare
 * the totals shown with the cart and checkouts rows in the backend db. A last test stops the
 * backend to reach the no-network status view.
 */
package com.valrizo.rymall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.ShopCar;
import com.valrizo.rymall.ui.personal.activity.ShopCarActivity;
import com.valrizo.rymall.ui.personal.activity.SubmitOrderActivity;
import com.valrizo.rymall.widge.MultipleStatusView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The cart. The seeded cart holds 星河保温杯 and 星河抽纸 ×2 (星河旗舰店) and 红富士苹果 (南山鲜果坊). */
public class CartTest extends OrdersTestBase {

    /**
     * Waits for the cart request so that store rows exist before the test reads them.
     */
    private ShopCarActivity openCart() throws Exception {
        logIn();
        ShopCarActivity cart = start(ShopCarActivity.class, null);
        waitForRequests();
        return cart;
    }

    /**
     * The inner item list shares the recyclerView id with the outer list, so it is looked up from
     * the store row view and not from the activity.
     */
    private static RecyclerView items(ShopCarActivity cart, int store) throws Exception {
        return row(cart.findViewById(R.id.recyclerView), store).findViewById(R.id.recyclerView);
    }

    @Test
    public void showsTheCartByStore() throws Exception {
        ShopCarActivity cart = openCart();
        View store = row(cart.findViewById(R.id.recyclerView), 0);
        assertEquals("星河旗舰店", text(store, R.id.txShopName));
        // The first store holds one cup and two packs of tissue, giving 3 items and a shown total
        // of 129.00.
        assertEquals("共3件商品", text(store, R.id.txNum));
        assertEquals("合计：¥129.00", text(store, R.id.txPrice));
        View item = row(items(cart, 0), 1);
        assertEquals("星河抽纸", text(item, R.id.txTitle));
        assertEquals("3层", text(item, R.id.txTag));
        assertEquals("2", text(item, R.id.txNum));
        assertEquals("南山鲜果坊", text(row(cart.findViewById(R.id.recyclerView), 1), R.id.txShopName));
    }

    @Test
    public void selectingKeepsOneStoreAndTotals() throws Exception {
        ShopCarActivity cart = openCart();
        row(items(cart, 0), 1).findViewById(R.id.checkGoods).performClick();
        // Checking only the tissue item, which has quantity 2, gives a total of 30.00, so the cup
        // accounts for the other 99.00.
        assertEquals("¥30.00", text(cart.getWindow().getDecorView(), R.id.txMoney));
        row(cart.findViewById(R.id.recyclerView), 1).findViewById(R.id.checkGroup).performClick();
        // Checking the second store's group box makes the total 39.90, the apple alone. The next
        // assertion confirms the first store's tissue was unchecked, so a selection stays within
        // one store.
        assertEquals("¥39.90", text(cart.getWindow().getDecorView(), R.id.txMoney));
        View first = row(items(cart, 0), 1);
        assertEquals(false, ((android.widget.CheckBox) first.findViewById(R.id.checkGoods)).isChecked());
    }

    @Test
    public void changesAQuantityNeverBelowOne() throws Exception {
        ShopCarActivity cart = openCart();
        tap(row(items(cart, 0), 0), R.id.txAdd);
        // The new quantity is stored at once, but the shown number updates later, so the test
        // polls for it.
        assertEquals("2", backend.db.find("cart", "id", "1").get("goods_num"));
        waitFor(() -> "2".equals(text(row(items(cart, 0), 0), R.id.txNum)));
        // Reducing twice from 2 stops at 1: the second tap changes neither the stored quantity nor
        // the shown one.
        tap(row(items(cart, 0), 1), R.id.txReduce);
        tap(row(items(cart, 0), 1), R.id.txReduce);
        assertEquals("1", backend.db.find("cart", "id", "2").get("goods_num"));
        assertEquals("1", text(row(items(cart, 0), 1), R.id.txNum));
    }

    @Test
    public void deletesTheSelectedItemsAfterAsking() throws Exception {
        ShopCarActivity cart = openCart();
        click(cart, R.id.txfunc);
        // With nothing selected, delete only shows a toast and opens no dialog.
        assertEquals("请先选中要删除的商品", ShadowToast.getTextOfLatestToast());
        row(items(cart, 1), 0).findViewById(R.id.checkGoods).performClick();
        click(cart, R.id.txfunc);
        confirm();
        waitForShown("删除成功");
        assertNull(backend.db.find("cart", "id", "3"));
        // Deleting the second store's only item removes that store row, leaving one. The total
        // falls back to 0.00 because nothing stays selected.
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("¥0.00", text(cart.getWindow().getDecorView(), R.id.txMoney));
    }

    @Test
    public void checksOutTheSelectedItems() throws Exception {
        ShopCarActivity cart = openCart();
        click(cart, R.id.btnPay);
        assertEquals("请先选中要结算的商品", ShadowToast.getTextOfLatestToast());
        // The first store's group box selects both of its items, cart ids 1 and 2.
        row(cart.findViewById(R.id.recyclerView), 0).findViewById(R.id.checkGroup).performClick();
        click(cart, R.id.btnPay);
        waitForRequests();
        Intent intent = nextStarted(cart);
        assertEquals(SubmitOrderActivity.class.getName(), intent.getComponent().getClassName());
        ShopCar.ShopCarList bean = (ShopCar.ShopCarList) intent.getSerializableExtra("bean");
        assertEquals(1, bean.store_list.size());
        assertEquals("139.00", bean.store_list.get(0).order_price);
        // The checkout row records the selected cart ids joined by a comma.
        assertEquals("1,2", backend.db.find("checkouts", "user_id", "1").get("keys"));
    }

    @Test
    public void cartWithoutNetworkShowsNoNetwork() throws Exception {
        logIn();
        // The backend is stopped before the activity starts, so the first cart request fails.
        backend.stop();
        ShopCarActivity cart = start(ShopCarActivity.class, null);
        waitForShown("网络请求失败");
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK,
                ((MultipleStatusView) cart.findViewById(R.id.statusview)).getViewStatus());
    }
}
