/*
 * Robolectric tests of OrderDetailActivity, opened by order number for the SHIPPED and RECEIVED
 * seed orders and for an unknown number. They check the labels bound from the order and which red
 * and white buttons each status offers and where they lead. They also check that the still-open
 * detail page shows the new status after a return, a review or a payment made in the screen it
 * started. The stored order and user are read or edited directly through order() and user() to set
 * up or verify each status.
 */
package com.valrizo.rymall.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.ApplySaledActivity;
import com.valrizo.rymall.ui.personal.activity.OrderDetailActivity;
import com.valrizo.rymall.ui.personal.activity.PayWayActivity;
import com.valrizo.rymall.ui.product.activity.MakeCommentActivity;
import com.valrizo.rymall.widge.MultipleStatusView;

import org.junit.Test;

/** An order's detail, its actions and the logistics tracking. */
public class OrderDetailTest extends OrdersTestBase {

    /**
     * Waits for the detail request so that the page is bound before any text is read.
     */
    private OrderDetailActivity openDetail(String orderSn) throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("order_sn", orderSn);
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                intent.setClassName("com.valrizo.rymall", OrderDetailActivity.class.getName()));
        waitForRequests();
        return detail;
    }

    @Test
    public void showsTheShippedOrderWithItsActions() throws Exception {
        OrderDetailActivity detail = openDetail(SHIPPED);
        View page = detail.getWindow().getDecorView();
        assertEquals("待收货", text(page, R.id.txStatus));
        assertEquals("广东省深圳市南山区科技园1号", text(page, R.id.txAddress));
        assertEquals("星河旗舰店", text(page, R.id.txStoreName));
        assertEquals("快递单号：SF1000000001", text(page, R.id.txLogisticsTime));
        assertEquals("共1件商品，合计：¥99.00", text(page, R.id.txMoney));
        assertEquals("无", text(page, R.id.txLiuYan));
        assertEquals("申请退货", text(page, R.id.btnRed));
        // For a shipped order the red button starts a return and the white one confirms receipt.
        assertEquals("确认收货", text(page, R.id.btnWhite));
        assertEquals("星河保温杯", text(row(detail.findViewById(R.id.recyclerViewGoods), 0), R.id.txGoodsName));
        click(detail, R.id.btnRed);
        Intent apply = nextStarted(detail);
        assertEquals(ApplySaledActivity.class.getName(), apply.getComponent().getClassName());
        // Confirming receipt moves the stored status to comment, and the page relabels in place
        // without being reopened.
        click(detail, R.id.btnWhite);
        confirm();
        waitForRequests();
        assertEquals("comment", order(SHIPPED).get("current_status"));
        assertEquals("待评价", text(page, R.id.txStatus));
        assertEquals("去评价", text(page, R.id.btnWhite));
    }

    @Test
    public void aReviewFromTheDetailShowsTheOrderDone() throws Exception {
        OrderDetailActivity detail = openDetail(RECEIVED);
        click(detail, R.id.btnWhite);
        // For a received order the white button opens the review screen.
        MakeCommentActivity review = follow(detail, MakeCommentActivity.class);
        ((TextView) row(review.findViewById(R.id.recyclerView), 0).findViewById(R.id.editContent)).setText("纸很柔软");
        click(review, R.id.txfunc);
        waitForShown("评价成功");
        waitForRequests();
        // The detail activity below the closed review screen must show the done label once its
        // requests have settled.
        assertEquals("已完成", text(detail.getWindow().getDecorView(), R.id.txStatus));
    }

    @Test
    public void aReturnFromTheDetailShowsItUnderway() throws Exception {
        OrderDetailActivity detail = openDetail(SHIPPED);
        click(detail, R.id.btnRed);
        ApplySaledActivity apply = follow(detail, ApplySaledActivity.class);
        waitForRequests();
        click(apply, R.id.txDeliveryWay);
        row(find(dialogView(), RecyclerView.class), 1).performClick();
        type(apply, R.id.editDeliveryNumber, "ZT900001");
        click(apply, R.id.btnGoodsMoney);
        waitForRequests();
        // After the return is submitted, the detail page beneath shows the returning label.
        assertEquals("退货中", text(detail.getWindow().getDecorView(), R.id.txStatus));
    }

    @Test
    public void payingFromTheDetailShowsItPaid() throws Exception {
        // The user's card balance is set to 500.00 and RECEIVED is made unpaid again before the
        // page opens, so the white button leads to payment.
        user().put("user_card", "500.00");
        order(RECEIVED).put("current_status", "pay");
        order(RECEIVED).put("pay_status", "0");
        OrderDetailActivity detail = openDetail(RECEIVED);
        click(detail, R.id.btnWhite);
        PayWayActivity pay = follow(detail, PayWayActivity.class);
        waitForRequests();
        // Tapping the first payment way opens a password dialog, and entering six digits there
        // completes the payment the next lines wait for.
        row(pay.findViewById(R.id.recyclerView), 0).performClick();
        waitForRequests();
        ((TextView) dialogView().findViewById(R.id.pswView)).setText("654321");
        waitForRequests();
        assertEquals("待发货", text(detail.getWindow().getDecorView(), R.id.txStatus));
    }

    @Test
    public void showsTheLogistics() throws Exception {
        OrderDetailActivity detail = openDetail(SHIPPED);
        // Tapping the logistics area loads the tracking into a dialog holding the courier, the
        // number and a three-entry timeline.
        click(detail, R.id.layLogistics);
        waitForRequests();
        View dialog = dialogView();
        assertEquals("顺丰速运", text(dialog, R.id.txStatus));
        assertEquals("快递单号：SF1000000001", text(dialog, R.id.txNum));
        RecyclerView timeline = dialog.findViewById(R.id.recyclerView);
        assertEquals("派送中，快递员正在为您派件", text(row(timeline, 0), R.id.txContext));
        assertEquals(3, timeline.getAdapter().getItemCount());
    }

    @Test
    public void unknownOrderShowsTheErrorView() throws Exception {
        // The backend has no order with this number, so the page shows its error status together
        // with the backend's message.
        OrderDetailActivity detail = openDetail("S0");
        waitForShown("订单不存在");
        assertEquals(MultipleStatusView.STATUS_ERROR,
                ((MultipleStatusView) detail.findViewById(R.id.statusview)).getViewStatus());
    }
}
