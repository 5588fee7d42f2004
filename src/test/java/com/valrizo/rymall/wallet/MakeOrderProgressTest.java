/*
 * Robolectric tests of the reimbursement progress screen. The first test logs in, seeds one paid
 * record for the current moment in the backend's "baoxiao" table and starts the activity. After
 * its requests finish, it checks the year and month quota texts, the month progress bar and the
 * month row of the list. The second test stops the backend after login and expects the
 * network-failure toast. Both tests begin with logIn, so user() and the backend rows belong to the
 * logged-in account.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.MakeOrderProgressActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reimbursement progress — the year's and the month's quota and the months so far. */
public class MakeOrderProgressTest extends WalletTests {

    /**
     * Reads a view's text as a plain string. The cast throws if the id does not name a TextView.
     */
    private static String text(MakeOrderProgressActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void quotaAndMonthsComeFromThePaidRecords() throws Exception {
        logIn();
        // Set before start() because the screen loads its data as it starts; type "3" is also the
        // type MakeOrderTabTest uses for the member who sees both forms.
        user().put("user_type", "3");
        Map<String, Object> paid = new LinkedHashMap<>();
        paid.put("user_id", "1");
        paid.put("username", "zhangsan");
        paid.put("baoxiao_type", "1");
        paid.put("baoxiao_status", "2");
        paid.put("real_amount", "250.00");
        paid.put("baoxiao_rebate", "125.00");
        // pay_time is in seconds, the current millis divided by 1000, so the record falls in both
        // the current year and the current month and counts toward both used amounts.
        paid.put("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
        backend.db.insert("baoxiao", paid);

        MakeOrderProgressActivity activity = start(MakeOrderProgressActivity.class, null);
        waitForRequests();
        // Calendar.MONTH is zero-based, hence the +1; in March this gives 3.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals("总额度 12000.00元", text(activity, R.id.txYearTotal));
        assertEquals("已用额度 250.00元", text(activity, R.id.txYearUseMoney));
        assertEquals("剩余额度 11750.00元", text(activity, R.id.txYearRemainMoney));
        assertEquals("总额度：1000.00元", text(activity, R.id.txMonthTotal));
        assertEquals("已用额度 250.00元", text(activity, R.id.txMonthUseMoney));
        // The month remainder grows with the month number, not just the 1000.00 month total: in
        // March it is 3 * 1000 - 250 = 2750, shown as "剩余额度 2750.00元".
        assertEquals("剩余额度 " + (month * 1000 - 250) + ".00元", text(activity, R.id.txMonthRemainMoney));
        // 250 used of the 1000.00 month total is 25 percent.
        assertEquals(25, ((ProgressBar) activity.findViewById(R.id.proMonth)).getProgress());

        RecyclerView months = activity.findViewById(R.id.recyclerView);
        // Rows are bound only after layout, so the test polls until position 1 has a holder; that
        // row is expected to show the current month as yyyy-MM.
        waitFor(() -> months.findViewHolderForAdapterPosition(1) != null);
        TextView time = months.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txTime);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), time.getText().toString());
    }

    @Test
    public void networkFailureToasts() throws Exception {
        logIn();
        // The backend is stopped only after logIn, so login succeeds and just the screen's own
        // request fails.
        backend.stop();
        start(MakeOrderProgressActivity.class, null);
        waitForToast("网络请求失败");
    }
}
