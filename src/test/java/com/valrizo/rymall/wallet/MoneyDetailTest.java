/*
 * Tests of the account ledger screen. The flag extra picks the account, and the screen shows a
 * title, a balance, a three-tab pager and a list of entries that loads 15 at a time. open(flag)
 * starts the screen with that flag and waits for its requests. addEntries seeds numbered
 * account_log rows for user 1. The tests cover a refused later page being requested again, a
 * withdrawal showing up as the newest entry, and the bottom button, which tops up for flag 7 and
 * withdraws for flags 2 and 3 once the user is verified.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.MoneyDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The ledger of one account, its tabs, its entries (paged) and its button. */
public class MoneyDetailTest extends WalletTests {

    /**
     * In these tests flag 3 is titled 银积分明细, flag 7 is backed by account_type 7 entries and flag
     * 2's button reads 提现.
     */
    private MoneyDetailActivity open(int flag) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyDetailActivity.class).putExtra("flag", flag);
        MoneyDetailActivity activity = start(MoneyDetailActivity.class, intent);
        waitForRequests();
        return activity;
    }

    /**
     * Rows are numbered 1 to count, with money "+i.00", so the newest-first check can recognise
     * row 20 as "+20.00".
     */
    private void addEntries(int accountType, int count) {
        for (int i = 1; i <= count; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", "1");
            row.put("account_type", String.valueOf(accountType));
            row.put("type", "1");
            row.put("money", "+" + i + ".00");
            row.put("user_money", i + ".00");
            row.put("dateline", "1700000000");
            // info is stored as a JSON array of key/value pairs in a string.
            row.put("info", "[{\"key\":\"购买能量值\",\"value\":\"" + i + ".00元\"}]");
            backend.db.insert("account_log", row);
        }
    }

    @Test
    public void ledgerShowsTheBalanceAndOneTabPerMoneyType() throws Exception {
        logIn();
        MoneyDetailActivity activity = open(3);
        assertEquals("银积分明细", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("200.00", ((TextView) activity.findViewById(R.id.txMoney)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Page titles come from the pager adapter; the third (index 2) is 支出.
        assertEquals("支出", pager.getAdapter().getPageTitle(2));
    }

    @Test
    public void entriesComeFifteenAPageNewestFirst() throws Exception {
        logIn();
        addEntries(7, 20);
        MoneyDetailActivity activity = open(7);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 16 is the first page's 15 entries plus the load-more row.
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        list.scrollToPosition(15);
        waitForRequests();
        // Scrolling to position 15 loads the remaining 5, so the count becomes 20 entries plus the
        // load-more row, 21.
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView money = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txMoney);
        // Newest first: position 0 holds the last inserted entry, "+20.00".
        assertEquals("+20.00", money.getText().toString());
    }

    @Test
    public void aLaterPageOfEntriesThatWasRefusedIsAskedForAgain() throws Exception {
        logIn();
        addEntries(7, 20);
        MoneyDetailActivity activity = open(7);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        // The original token is kept so it can be restored once the refused request has toasted.
        Object token = user().put("token", "expired");
        list.scrollToPosition(15);
        waitForToast("请先登录");
        user().put("token", token);
        list.scrollToPosition(15);
        waitForRequests();
        // getData counts only entries, not the load-more row, so 20 shows both pages arrived once
        // each.
        assertEquals(20, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void ledgerAfterAWithdrawShowsThatEntry() throws Exception {
        // The withdrawal runs before the ledger opens, so its entry is the newest row at position
        // 0.
        withdraw("100");
        MoneyDetailActivity activity = open(2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("-100.00", ((TextView) row.findViewById(R.id.txMoney)).getText().toString());
        assertEquals("提现：100.00元", ((TextView) row.findViewById(R.id.txInfo)).getText().toString());
        // The row's balance is the amount left after taking out the 100.00.
        assertEquals("余额：200.00", ((TextView) row.findViewById(R.id.txBalance)).getText().toString());
    }

    @Test
    public void rechargeButtonGoesByFlag() throws Exception {
        logIn();
        MoneyDetailActivity energy = open(7);
        assertEquals("充值", ((TextView) energy.findViewById(R.id.btnRechage)).getText().toString());
        // Flag 7 tops up: the button opens RechargePowerActivity.
        click(energy, R.id.btnRechage);
        waitForRequests();
        assertEquals("com.valrizo.rymall.ui.personal.activity.RechargePowerActivity", nextStarted(energy).getComponent().getClassName());

        MoneyDetailActivity copper = open(2);
        assertEquals("提现", ((TextView) copper.findViewById(R.id.btnRechage)).getText().toString());
        click(copper, R.id.btnRechage);
        waitForRequests();
        // Without verification, the withdraw button toasts and opens the verification screen
        // instead.
        assertEquals("请先认证个人信息", ShadowToast.getTextOfLatestToast());
        assertEquals("com.valrizo.rymall.ui.personal.activity.AuthonrityActivity", nextStarted(copper).getComponent().getClassName());

        // bindCard must run before the silver ledger opens so that its withdraw button passes the
        // verification check.
        bindCard();
        MoneyDetailActivity silver = open(3);
        click(silver, R.id.btnRechage);
        waitForRequests();
        Intent withdraw = nextStarted(silver);
        assertEquals("com.valrizo.rymall.ui.personal.activity.WithdrawMoneyActivity", withdraw.getComponent().getClassName());
        // The silver ledger (flag 3) passes flag 2 to the withdraw screen.
        assertEquals(2, withdraw.getIntExtra("flag", 0));
    }
}
