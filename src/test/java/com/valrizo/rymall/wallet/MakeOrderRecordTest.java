/*
 * Tests for the personal and the store reimbursement record lists. record() inserts a "baoxiao"
 * row whose status decides its status name and is_gopay flag, and row() waits until a list
 * position has been bound. The tests check three things: only a pending row starts payment, with
 * flag 5 and that row's order number and paymoney; a later page refused for an expired token is
 * fetched again once the token is restored; and the store list shows a record sold by the
 * logged-in user.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.main.activity.MakeOrderRecordPersonActivity;
import com.valrizo.rymall.ui.main.activity.MakeOrderRecordStoreActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** The personal and the store records; a pending one is paid through PayWay (flag 5). */
public class MakeOrderRecordTest extends WalletTests {

    /**
     * Status "1" makes a pending row, named 待支付 with is_gopay "1". Any other status gives 已支付 and
     * "0". The amounts are fixed: real_amount is 100.00 and paymoney is 10.00.
     */
    private void record(String userId, String sellUid, String type, String status, String orderSn) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", userId);
        row.put("user_name", "zhangsan");
        row.put("sell_uid", sellUid);
        row.put("baoxiao_type", type);
        row.put("baoxiao_status", status);
        row.put("baoxiao_status_name", "1".equals(status) ? "待支付" : "已支付");
        row.put("is_gopay", "1".equals(status) ? "1" : "0");
        row.put("real_amount", "100.00");
        row.put("paymoney", "10.00");
        row.put("order_sn", orderSn);
        row.put("order_type", "5");
        row.put("create_time", "1700000000");
        backend.db.insert("baoxiao", row);
    }

    /**
     * findViewHolderForAdapterPosition returns null until the row is laid out, hence the wait
     * before returning it.
     */
    private static RecyclerView.ViewHolder row(Activity activity, int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void pendingRecordIsPaidAndAPaidOneDoesNothing() throws Exception {
        logIn();
        // W1 (paid) is inserted first and W2 (pending) second. The test expects W2, the later row,
        // at position 0.
        record("1", "", "1", "2", "W1");
        record("1", "", "1", "1", "W2");
        MakeOrderRecordPersonActivity activity = start(MakeOrderRecordPersonActivity.class, null);
        waitForRequests();
        assertEquals("待支付", ((TextView) row(activity, 0).itemView.findViewById(R.id.txStatus)).getText().toString());
        row(activity, 1).itemView.performClick();
        // A click on the paid row at position 1 must start no activity.
        assertNull(nextStarted(activity));
        row(activity, 0).itemView.performClick();
        Intent pay = nextStarted(activity);
        assertEquals(5, pay.getIntExtra("flag", 0));
        UserCenter.MakeOrder bean = (UserCenter.MakeOrder) pay.getSerializableExtra("bean");
        assertEquals("W2", bean.order_sn);
        // The payment amount is paymoney (10.00), not real_amount (100.00).
        assertEquals("10.00", bean.money);
    }

    @Test
    public void aLaterPageOfRecordsThatWasRefusedIsAskedForAgain() throws Exception {
        logIn();
        // Sixteen rows for user 1 are enough that scrolling to the end asks for a later page.
        for (int i = 0; i < 16; i++) record("1", "", "1", "2", "W" + (10 + i));
        MakeOrderRecordPersonActivity activity = start(MakeOrderRecordPersonActivity.class, null);
        waitForRequests();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // put returns the previous token, which is kept so it can be restored after the refused
        // request.
        Object token = user().put("token", "expired");
        // Scrolling to the last adapter item, the load-more row, triggers the next-page request,
        // which the expired token makes fail.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForToast("请先登录");
        user().put("token", token);
        // Scrolling again must re-request the same page. The final check compares the loaded data
        // to all 16 rows of user 1, so a skipped or duplicated page would fail it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForRequests();
        assertEquals(backend.db.all("baoxiao", "user_id", "1").size(),
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void storeRecordsAreTheOnesItMade() throws Exception {
        logIn();
        // This record belongs to user 2 but has sell_uid "1", the logged-in user. User 1's own
        // type-1 record W4 must not appear in the store list.
        record("2", "1", "2", "1", "W3");
        record("1", "", "1", "1", "W4");
        MakeOrderRecordStoreActivity activity = start(MakeOrderRecordStoreActivity.class, null);
        waitForRequests();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount()); // the record and the load-more row
        row(activity, 0).itemView.performClick();
        // The pending store record opens payment carrying its own bean, W3.
        assertEquals("W3", ((UserCenter.MakeOrder) nextStarted(activity).getSerializableExtra("bean")).order_sn);
    }
}
