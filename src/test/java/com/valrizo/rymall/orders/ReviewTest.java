/*
 * Checks the review screen for the seeded received order and the list of user 1's reviews.
 * openReview logs in, opens MakeCommentActivity for RECEIVED and drains its requests, so the goods
 * rows are loaded. Tests type into a row's editContent, press txfunc and then check the comments
 * table and the order's current_status. The paging test adds comments, expires user 1's token so
 * that one page request is refused, restores the token and checks that the same page is asked for
 * again.
 */
package com.valrizo.rymall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.CommentActivity;
import com.valrizo.rymall.ui.product.activity.MakeCommentActivity;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Reviewing the goods of a received order, and my reviews. */
public class ReviewTest extends OrdersTestBase {

    private MakeCommentActivity openReview() throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("order_sn", RECEIVED);
        MakeCommentActivity review = start(MakeCommentActivity.class,
                intent.setClassName("com.valrizo.rymall", MakeCommentActivity.class.getName()));
        // Draining after the start makes the order's goods available before any row is read.
        waitForRequests();
        return review;
    }

    @Test
    public void reviewsTheOrdersGoods() throws Exception {
        MakeCommentActivity review = openReview();
        RecyclerView list = review.findViewById(R.id.recyclerView);
        assertEquals("星河抽纸", text(row(list, 0), R.id.txTitle));
        ((TextView) row(list, 0).findViewById(R.id.editContent)).setText("纸很柔软");
        // txfunc sends the text typed into the rows as reviews.
        click(review, R.id.txfunc);
        waitForShown("评价成功");
        assertTrue(review.isFinishing());
        List<Map<String, Object>> mine = backend.db.all("comments", "user_id", "1");
        // The newest of user 1's comments is taken as the one just submitted.
        Map<String, Object> comment = mine.get(mine.size() - 1);
        assertEquals("纸很柔软", comment.get("content"));
        assertEquals("2", comment.get("goods_id"));
        // A successful review moves RECEIVED from "comment", its state in anEmptyReviewIsRefused,
        // to "done".
        assertEquals("done", order(RECEIVED).get("current_status"));
    }

    @Test
    public void listsMyReviewsAndOpensTheirGoods() throws Exception {
        MakeCommentActivity review = openReview();
        ((TextView) row(review.findViewById(R.id.recyclerView), 0).findViewById(R.id.editContent)).setText("纸很柔软");
        click(review, R.id.txfunc);
        waitForShown("评价成功");
        CommentActivity mine = start(CommentActivity.class, null);
        waitForRequests();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // count leaves out the load-more row, so the list should hold every comment of user 1, the
        // new one included.
        assertEquals(backend.db.all("comments", "user_id", "1").size(), count(list));
        assertEquals("纸很柔软", text(row(list, 0), R.id.txContent));
        assertEquals("星河抽纸", text(row(list, 0), R.id.txGoodsName));
        // tap drains requests after the click. layGoodsDetail opens the detail of goods 2, the
        // goods reviewed above.
        tap(row(list, 0), R.id.layGoodsDetail);
        Intent goods = nextStarted(mine);
        assertEquals(ProductDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("goods_id"));
    }

    @Test
    public void aLaterPageOfMyReviewsThatWasRefusedIsAskedForAgain() throws Exception {
        logIn();
        Map<String, Object> user = backend.db.find("users", "id", "1");
        // The 16 added comments give user 1 enough reviews for the list to need a later page.
        for (int i = 0; i < 16; i++) {
            Map<String, Object> comment = new java.util.LinkedHashMap<>();
            comment.put("user_id", user.get("id"));
            comment.put("goods_id", "2");
            comment.put("content", "评价" + i);
            backend.db.insert("comments", comment);
        }
        int all = backend.db.all("comments", "user_id", "1").size();
        CommentActivity mine = start(CommentActivity.class, null);
        waitForRequests();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        Object token = user.put("token", "expired");
        // Asking for the row just past the data lays out the load-more row, and that starts the
        // next-page request.
        row(list, count(list));
        waitForRequests();
        waitForShown("请先登录");
        user.put("token", token);
        // With the token restored, the load-more row is laid out again so the refused page is
        // requested again.
        row(list, count(list));
        waitForRequests();
        // The count matches all of user 1's comments only if the refused page was not skipped.
        assertEquals(all, count(list));
    }

    @Test
    public void anEmptyReviewIsRefused() throws Exception {
        MakeCommentActivity review = openReview();
        // The first row is laid out but left empty, so submitting toasts and the order stays at
        // "comment".
        row(review.findViewById(R.id.recyclerView), 0);
        click(review, R.id.txfunc);
        waitForShown("请填写评价内容");
        assertEquals("comment", order(RECEIVED).get("current_status"));
    }
}
