/*
 * Checks the goods detail screen and the screens it leads to, against seeded goods. open starts
 * ProductDetailActivity with a goods_id and drains its requests. root gives the window to search,
 * and collectIcon tells whether the collect button shows the collected icon. Tests compare texts,
 * the spec sheet dialog and the buttons' started intents with the backend's data, and read the
 * cart, collect_goods and hits back from backend.db. Other tests cover login prompts, the comments
 * screen with its paging, an unknown goods id and a network failure followed by a retry.
 */
package com.valrizo.rymall.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.ShopCar;
import com.valrizo.rymall.ui.personal.activity.ShopCarActivity;
import com.valrizo.rymall.ui.personal.activity.SubmitOrderActivity;
import com.valrizo.rymall.ui.product.activity.ProductCommentActivity;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.valrizo.rymall.ui.product.activity.StoreIndexActivity;
import com.valrizo.rymall.widge.MultipleStatusView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The goods detail, its cart dialog, buy now, collecting, comments, store, QQ, cart. */
public class ProductDetailTest extends ProductsTestBase {

    private static ProductDetailActivity open(String goodsId) throws Exception {
        ProductDetailActivity detail = start(ProductDetailActivity.class, intent(ProductDetailActivity.class, "goods_id", goodsId));
        // Draining after the start lets the detail request fill the screen before it is read.
        waitForRequests();
        return detail;
    }

    private static View root(ProductDetailActivity detail) {
        return detail.getWindow().getDecorView();
    }

    private static int collectIcon(ProductDetailActivity detail) {
        TextView collect = detail.findViewById(R.id.tv_goods_details_collect);
        // Index 1 of getCompoundDrawables is the top drawable. Its resource id tells shoucang_wei
        // (not collected) from shoucang_yi (collected).
        return shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void detailShowsTheGoodsItsStoreAndScores() throws Exception {
        ProductDetailActivity detail = open("1");
        assertEquals(MultipleStatusView.STATUS_CONTENT, status(root(detail)));
        assertEquals("星河保温杯", text(root(detail), R.id.txGoodsname));
        assertEquals("¥99.00", text(root(detail), R.id.txNowprice));
        assertEquals("市场价 ¥129.00", text(root(detail), R.id.text_marketprice));
        assertEquals("2条评论", text(root(detail), R.id.txComment));
        assertEquals("可用复消券抵扣10%", text(root(detail), R.id.txFuXiaoQuan));
        assertEquals("星河旗舰店", text(root(detail), R.id.txStoreName));
        assertEquals("4.5", text(root(detail), R.id.txScroeGoods));
        // The WebView loads goods 1's HTML page from the backend.
        assertEquals("http://api.shop.example/data/goods/1.html", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(R.drawable.shoucang_wei, collectIcon(detail));
        // Opening the detail counts a view: goods 1's hits read back as 1501.
        assertEquals("1501", backend.db.find("goods", "id", "1").get("hits"));
        // Goods 5 hides the coupon line instead of showing a percentage.
        assertEquals(View.GONE, open("5").findViewById(R.id.txFuXiaoQuan).getVisibility());
    }

    @Test
    public void addToCartWithTheChosenSpecAndNumber() throws Exception {
        logIn();
        ProductDetailActivity detail = open("1");
        click(detail, R.id.tv_addshopcar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View sheet = dialog.getWindow().getDecorView();
        assertEquals("¥99.00", text(sheet, R.id.txPrice));
        assertEquals("库存：50", text(sheet, R.id.txRemainNum));
        // The sheet opens with the first spec chosen: 500ml at ¥99.00 with 50 in stock.
        assertEquals("已选：500ml", text(sheet, R.id.txSelect));

        ((ViewGroup) sheet.findViewById(R.id.flowlayout)).getChildAt(1).performClick();
        // Choosing the second chip switches to 750ml at ¥119.00 with 20 in stock.
        assertEquals("¥119.00", text(sheet, R.id.txPrice));
        assertEquals("库存：20", text(sheet, R.id.txRemainNum));
        assertEquals("已选：750ml", text(sheet, R.id.txSelect));
        sheet.findViewById(R.id.imgAdd).performClick();
        sheet.findViewById(R.id.imgAdd).performClick();
        sheet.findViewById(R.id.imgReduce).performClick();
        // From 1, two adds and one reduce give 1 + 1 + 1 − 1 = 2.
        assertEquals("2", text(sheet, R.id.txNum));

        sheet.findViewById(R.id.btnAddToShopCar).performClick();
        waitForToast("加入购物车成功");
        assertTrue(!dialog.isShowing());
        // The added line is the cart table's last row: user 1, product 2 (the 750ml spec chosen
        // above) and 2 items.
        Map<String, Object> row = backend.db.table("cart").get(backend.db.table("cart").size() - 1);
        assertEquals("1", row.get("user_id"));
        assertEquals("2", row.get("product_id"));
        assertEquals("2", row.get("goods_num"));
    }

    @Test
    public void chosenSpecTappedTwiceIsChosenAgain() throws Exception {
        logIn();
        click(open("1"), R.id.tv_addshopcar);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ViewGroup) sheet.findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        ((ViewGroup) sheet.findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        // Tapping the chosen chip twice keeps it chosen. The add then lands on cart row 1, which
        // afterwards holds goods_num 2.
        sheet.findViewById(R.id.btnAddToShopCar).performClick();
        waitForToast("加入购物车成功");
        assertEquals("2", backend.db.find("cart", "id", "1").get("goods_num"));
    }

    @Test
    public void buyNowTakesTheFirstSpecToTheOrder() throws Exception {
        logIn();
        ProductDetailActivity detail = open("1");
        click(detail, R.id.tv_buynow);
        waitForRequests();
        Intent order = nextStarted(detail);
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        ShopCar.ShopCarList bean = (ShopCar.ShopCarList) order.getSerializableExtra("bean");
        ShopCar.ShopCarList.StoreListBean.StoreCartsBean line = bean.store_list.get(0).store_carts.get(0);
        assertEquals("星河保温杯", line.name);
        assertEquals("500ml", line.goods_spec_name);
        assertEquals(1, line.goods_num);
        // Buy now goes straight to the confirmation with the first spec and 1 item. The cart row
        // it creates, found through line.key, is marked quick "1".
        assertEquals("1", backend.db.find("cart", "id", line.key).get("quick"));
    }

    @Test
    public void withoutLoginCartCollectAndCartButtonAskToLogIn() throws Exception {
        ProductDetailActivity detail = open("1");
        // layPayWay opens the same spec sheet. Without login, adding toasts 请先登录 and the cart
        // keeps its 3 rows.
        click(detail, R.id.layPayWay);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAddToShopCar).performClick();
        waitForToast("请先登录");
        assertEquals(3, backend.db.table("cart").size());

        // The sheet is dismissed before the next clicks go to the screen itself.
        ShadowDialog.getLatestDialog().dismiss();
        click(detail, R.id.tv_goods_details_collect);
        assertEquals("请先登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(detail, R.id.imgShopCar);
        // Without login, the cart button starts nothing.
        assertNull(nextStarted(detail));
    }

    @Test
    public void collectThenUncollect() throws Exception {
        logIn();
        ProductDetailActivity detail = open("1");
        click(detail, R.id.tv_goods_details_collect);
        waitForToast("收藏成功");
        assertEquals(R.drawable.shoucang_yi, collectIcon(detail));
        assertEquals(1, backend.db.all("collect_goods", "goods_id", "1").size());
        // A freshly opened detail also shows the collected icon, so the state comes from the
        // backend and not only from the tapped screen.
        assertEquals(R.drawable.shoucang_yi, collectIcon(open("1")));

        click(detail, R.id.tv_goods_details_collect);
        waitForToast("已取消收藏");
        assertEquals(R.drawable.shoucang_wei, collectIcon(detail));
        // Tapping again removes the collect_goods row and shows the uncollected icon again.
        assertEquals(0, backend.db.all("collect_goods", "goods_id", "1").size());
    }

    @Test
    public void storeQqAndCartButtons() throws Exception {
        logIn();
        ProductDetailActivity detail = open("1");
        click(detail, R.id.txStoreDetail);
        Intent store = nextStarted(detail);
        assertEquals(StoreIndexActivity.class.getName(), store.getComponent().getClassName());
        // The store button opens the goods' store, store 2.
        assertEquals("2", store.getStringExtra("store_id"));

        click(detail, R.id.tv_shoper);
        // Before the chat app's package is installed, the button only toasts. Once Robolectric's
        // package manager lists the package, the same tap starts an ACTION_VIEW intent for the
        // store's chat.
        assertEquals("请先安装QQ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        click(detail, R.id.tv_shoper);
        Intent chat = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100002", chat.getDataString());

        click(detail, R.id.imgShopCar);
        assertEquals(ShopCarActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        ProductDetailActivity fruit = open("6");
        click(fruit, R.id.tv_shoper);
        Dialog none = ShadowDialog.getLatestDialog();
        // Goods 6 has no customer service number, so a message dialog shows and no screen starts.
        assertEquals("暂时还没有QQ客服", ((TextView) none.findViewById(android.R.id.message)).getText().toString());
        assertNull(nextStarted(fruit));
    }

    @Test
    public void commentsOpenFromTheDetail() throws Exception {
        ProductDetailActivity detail = open("1");
        click(detail, R.id.layComment);
        Intent intent = nextStarted(detail);
        assertEquals(ProductCommentActivity.class.getName(), intent.getComponent().getClassName());
        ProductCommentActivity comments = start(ProductCommentActivity.class, intent);
        waitForRequests();
        assertEquals(MultipleStatusView.STATUS_CONTENT, status(comments.getWindow().getDecorView()));
        // Goods 1 has 2 comments. row checks that the second one can be laid out.
        assertEquals(2, rows(comments.findViewById(R.id.recyclerView)).size());
        assertNotNull(row(comments.findViewById(R.id.recyclerView), 1));

        ProductCommentActivity none = start(ProductCommentActivity.class, intent(ProductCommentActivity.class, "goods_id", "3"));
        waitForRequests();
        // Goods 3 has no comments, so the list shows the empty state.
        assertEquals(MultipleStatusView.STATUS_EMPTY, status(none.getWindow().getDecorView()));
    }

    @Test
    public void commentRowsShowTheCommentAndScrollingLoadsTheNextPage() throws Exception {
        ProductDetailActivity detail = open("1");
        click(detail, R.id.layComment);
        ProductCommentActivity comments = start(ProductCommentActivity.class, nextStarted(detail));
        waitForRequests();
        View first = row(comments.findViewById(R.id.recyclerView), 0);
        assertEquals("张三", text(first, R.id.txUserName));
        assertEquals("2026-11-22 15:10:00", text(first, R.id.txTime));
        assertEquals("容量大，颜色好看。", text(first, R.id.txContent));
        // txTag shows the spec the reviewer bought.
        assertEquals("750ml", text(first, R.id.txTag));

        ProductDetailActivity tea = open("31");
        click(tea, R.id.layComment);
        RecyclerView list = start(ProductCommentActivity.class, nextStarted(tea)).findViewById(R.id.recyclerView);
        waitForRequests();
        // Goods 31's comments fill one page of 15. Scrolling to the end loads the 16th.
        assertEquals(15, rows(list).size());
        scrollToEnd(list);
        assertEquals(16, rows(list).size());
    }

    @Test
    public void unknownGoodsToastsTheMessageAndShowsTheErrorView() throws Exception {
        ProductDetailActivity detail = open("999");
        assertEquals("商品不存在或已下架", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Goods 999 is unknown: the backend's message is toasted and the page shows its error
        // state.
        assertEquals(MultipleStatusView.STATUS_ERROR, status(root(detail)));
    }

    @Test
    public void networkFailureShowsNoNetworkAndRetryLoads() throws Exception {
        backend.stop();
        ProductDetailActivity detail = open("1");
        // With the backend stopped, the detail shows the no-network view. Its retry view reloads
        // once the backend is back.
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK, status(root(detail)));
        restartBackend();
        click(detail, R.id.no_network_retry_view);
        waitForRequests();
        assertEquals(MultipleStatusView.STATUS_CONTENT, status(root(detail)));
        assertEquals("星河保温杯", text(root(detail), R.id.txGoodsname));
    }

    @Test
    public void aLaterPageOfCommentsThatFailedIsAskedForAgain() throws Exception {
        RecyclerView list = start(ProductCommentActivity.class, intent(ProductCommentActivity.class, "goods_id", "31"))
                .findViewById(R.id.recyclerView);
        waitForRequests();
        backend.stop();
        // The next-page request fails while the backend is stopped. Scrolling again after the
        // restart asks for the same page, so the list ends up with every comment of goods 31.
        scrollToEnd(list);
        waitForToast("网络请求失败");
        restartBackend();
        scrollToEnd(list);
        assertEquals(backend.db.all("comments", "goods_id", "31").size(), rows(list).size());
    }
}
