/*
 * Tests of the store-made consumption reimbursement form. open() inserts a customer with a known
 * phone, opens the reimbursement tab as user type "4", clicks the second segment and idles the
 * main looper. It then returns the form fragment, once it is no longer hidden. The tests type into
 * the form's fields and check three paths: a phone lookup fills the customer name, the amount and
 * chosen type set the fee and points, and submitting stores a "baoxiao" row and starts payment
 * with flag 2. Two failure toasts are also covered: one for an unknown phone and one for a missing
 * phone.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.fragment.MakeOrderFragment;
import com.valrizo.rymall.ui.main.fragment.MakeOrder_StoreFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Consumption reimbursement made by a store for a customer found by phone. */
public class MakeOrderStoreTest extends WalletTests {

    /**
     * Kept in a field so a test can read the next started intent from the activity after open()
     * returns.
     */
    private MainActivity main;

    private MakeOrder_StoreFragment open() throws Exception {
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("username", "lisi");
        customer.put("mobile_phone", "13811112222");
        customer.put("user_type", "3");
        backend.db.insert("users", customer);
        main = openReimburseTab("4");
        // The tab layout's first child holds the segment views; the click on its child at index 1
        // picks the second segment, 消费报销.
        ViewGroup segments = fragment(main, MakeOrderFragment.class).getView().findViewById(R.id.tabLayout);
        ((ViewGroup) segments.getChildAt(0)).getChildAt(1).performClick(); // 消费报销
        // Idling the main looper lets the segment click's fragment change run before isHidden is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        MakeOrder_StoreFragment form = fragment(main, MakeOrder_StoreFragment.class);
        assertEquals(false, form.isHidden());
        return form;
    }

    @Test
    public void customerIsFoundByPhoneAndTheOrderGoesToPayment() throws Exception {
        MakeOrder_StoreFragment form = open();
        // Typing the phone triggers the customer lookup, so the test waits for requests before
        // reading the name.
        type(form, R.id.editMoile, "13811112222");
        waitForRequests();
        assertEquals("lisi", text(form, R.id.txUserName));
        type(form, R.id.editMoney, "145.80");
        // With 145.80 and the default type, the fee is ¥14.58 (10 percent) and the points equal
        // the full 145.80.
        assertEquals("¥14.58", text(form, R.id.txCustomFree));
        assertEquals("145.80", text(form, R.id.txIntegral));
        type(form, R.id.editMoney, "300");
        RecyclerView types = form.getView().findViewById(R.id.recyclerView);
        waitFor(() -> types.findViewHolderForAdapterPosition(1) != null);
        // Picking the type at position 1 with 300 entered gives a fee of ¥15.00 (5 percent) and
        // 150.00 points (half the amount).
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("¥15.00", text(form, R.id.txCustomFree));
        assertEquals("150.00", text(form, R.id.txIntegral));
        type(form, R.id.editTaiTou, "李四");
        type(form, R.id.editFaPiaoNumber, "144031900222");
        type(form, R.id.editFaPiaoHaoNumber, "00054321");
        click(form, R.id.btnOK);
        waitForRequests();
        Intent pay = nextStarted(main);
        assertEquals(2, pay.getIntExtra("flag", 0));
        // The payment amount is the fee, 15.00, not the 300 entered.
        assertEquals("15.00", ((UserCenter.MakeOrder) pay.getSerializableExtra("bean")).money);
        Map<String, Object> record = backend.db.table("baoxiao").get(0);
        assertEquals("lisi", record.get("user_name"));
        // sell_uid "1" is the id the other tests in this package give the logged-in user;
        // baoxiao_type "2" marks the record as store-made.
        assertEquals("1", record.get("sell_uid"));
        assertEquals("2", record.get("baoxiao_type"));
    }

    @Test
    public void phoneOfNoUserToastsTheBackendMessage() throws Exception {
        MakeOrder_StoreFragment form = open();
        type(form, R.id.editMoile, "13900000000");
        waitForToast("该用户不存在");
        // After a failed lookup the name field stays empty.
        assertEquals("", text(form, R.id.txUserName));
    }

    @Test
    public void phoneOrEmailIsAskedForAfterTheAmount() throws Exception {
        MakeOrder_StoreFragment form = open();
        // The amount is filled but the phone is not, so the phone check is the one that refuses
        // the submit.
        type(form, R.id.editMoney, "300");
        click(form, R.id.btnOK);
        assertEquals("请填写手机号或邮箱", ShadowToast.getTextOfLatestToast());
    }
}
