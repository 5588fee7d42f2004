/*
 * Tests the review list and the reply screen against the seeded comments of the store owned by
 * user 2. Rows are read once laid out, and clicks on a row or on its goods area are checked
 * through the next started intent. A reply goes through the detail screen. That screen checks the
 * text, saves it on the backend and finishes, after which the list, still open, shows the reply.
 * The last test adds copies of a comment so there is a later page, and makes the first request for
 * that page fail.
 */
package com.valrizo.rymall.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.store.StoreCommentActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreCommentDetailActivity;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The store's reviews and replying to a review. */
public class StoreCommentTest extends SellerTestBase {

    @Test
    public void reviewsAreListedAndOpenTheirReviewAndGoods() throws Exception {
        logInSeller();
        StoreCommentActivity comments = start(StoreCommentActivity.class, null);
        waitForRequests();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        View newest = row(list, 0);
        // Row 0, comment 2, already has a reply. Row 1, comment 1, has none, so its reply line is
        // hidden.
        assertEquals("容量大，颜色好看。", text(newest, R.id.txContent));
        assertEquals("商家回复：感谢支持！", text(newest, R.id.txReply));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.txReply).getVisibility());

        newest.performClick();
        Intent detail = nextStarted(comments);
        assertEquals(StoreCommentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A click on the row opens the review's detail, while the goods area inside the same row
        // opens the product instead.
        assertEquals("2", detail.getStringExtra("comment_id"));
        newest.findViewById(R.id.layGoodsDetail).performClick();
        Intent goods = nextStarted(comments);
        assertEquals(ProductDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("goods_id"));
    }

    @Test
    public void aReplyIsSavedAndTheListShowsIt() throws Exception {
        logInSeller();
        StoreCommentActivity comments = start(StoreCommentActivity.class, null);
        // The list stays open underneath, so it can be checked again after the reply is saved.
        waitForRequests();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreCommentDetailActivity.class).putExtra("comment_id", "1");
        StoreCommentDetailActivity detail = start(StoreCommentDetailActivity.class, intent);
        waitForRequests();
        assertEquals("保温效果很好，一整天水都是热的。", text(row((RecyclerView) detail.findViewById(R.id.recyclerView), 0), R.id.txContent));

        click(detail, R.id.btnGoComment);
        // An empty reply is refused before any request, and the screen stays open.
        assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        type(detail, R.id.editContent, "谢谢您的好评！");
        click(detail, R.id.btnGoComment);
        waitForToast("回复成功");
        assertTrue(detail.isFinishing());
        assertEquals("谢谢您的好评！", backend.db.find("comments", "id", "1").get("reply"));
        // The list reloads after the reply; row 1 is read only once that request is done.
        waitForRequests();
        assertEquals("商家回复：谢谢您的好评！", text(row((RecyclerView) comments.findViewById(R.id.recyclerView), 1), R.id.txReply));
    }

    @Test
    public void reviewsWithoutTheBackendToastTheFailure() throws Exception {
        logInSeller();
        backend.stop();
        start(StoreCommentActivity.class, null);
        waitForToast("网络请求失败");
    }

    @Test
    public void aLaterPageOfReviewsThatWasRefusedIsAskedForAgain() throws Exception {
        logInSeller();
        // Sixteen copies of comment 1 give the list a later page to ask for.
        for (int i = 0; i < 16; i++) {
            Map<String, Object> comment = new LinkedHashMap<>(backend.db.find("comments", "id", "1"));
            comment.put("content", "评价" + i);
            backend.db.insert("comments", comment);
        }
        // The owner's row is kept to swap its token. The later page is first requested with an
        // expired token and refused with the login toast, then requested again after the token is
        // restored.
        Map<String, Object> owner = backend.db.find("users", "id", "2");
        StoreCommentActivity comments = start(StoreCommentActivity.class, null);
        waitForRequests();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Object token = owner.put("token", "expired");
        // Position size is the load-more footer after the last loaded review; laying it out makes
        // the adapter ask for the next page.
        list.scrollToPosition(adapter.getData().size());
        row(list, adapter.getData().size());
        waitForToast("请先登录");
        // put returned the old token, and putting it back lets the second attempt be accepted.
        owner.put("token", token);
        row(list, adapter.getData().size());
        waitForRequests();
        // Every comment with ag_sell_id 2, seeded and inserted, ends up in the adapter, so the
        // refused page was loaded after all rather than skipped.
        assertEquals(backend.db.all("comments", "ag_sell_id", "2").size(), adapter.getData().size());
    }
}
