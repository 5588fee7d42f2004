/*
 * Drives the personal reimbursement form in MainActivity: fee and points per fee type, the order
 * in which empty fields are reported, the full flow from receipt image to paid order and reduced
 * quota, and a network failure on submit. open keeps the activity in the main field, because the
 * started intents are read from it. The full flow must follow a fixed order: pick the image, fill
 * the fields, submit, pay, then post the EventBus event that reloads the quota.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.fragment.MakeOrder_PersonalFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Invoice reimbursement — quota, fee types, receipt image, the order and its payment. */
public class MakeOrderPersonalTest extends WalletTests {

    private MainActivity main;

    private MakeOrder_PersonalFragment open() throws Exception {
        main = openReimburseTab("3");
        // The form is looked up as a fragment of the activity that opened the reimburse tab.
        return fragment(main, MakeOrder_PersonalFragment.class);
    }

    private static void pickFeeType(MakeOrder_PersonalFragment form, int position) throws Exception {
        RecyclerView types = form.getView().findViewById(R.id.recyclerView);
        // Waits until the fee-type row is bound, because the types arrive from the backend.
        waitFor(() -> types.findViewHolderForAdapterPosition(position) != null);
        types.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void eachFeeTypeShowsItsFeeAndPoints() throws Exception {
        MakeOrder_PersonalFragment form = open();
        type(form, R.id.editMoney, "100");
        // For an amount of 100, the expected fees are 10%, 5% and 2% for fee types 0, 1 and 2, and
        // the points are ten times the fee: 100.00, 50.00 and 20.00.
        assertEquals("¥10.00", text(form, R.id.txCustomFree));
        assertEquals("100.00", text(form, R.id.txIntegral));
        pickFeeType(form, 1);
        assertEquals("¥5.00", text(form, R.id.txCustomFree));
        assertEquals("50.00", text(form, R.id.txIntegral));
        pickFeeType(form, 2);
        assertEquals("¥2.00", text(form, R.id.txCustomFree));
        assertEquals("20.00", text(form, R.id.txIntegral));
    }

    @Test
    public void emptyFieldsAreNamedInOrder() throws Exception {
        MakeOrder_PersonalFragment form = open();
        String[] hints = {"请填写消费金额", "请填写发票抬头", "请填写发票代码", "请填写发票号码"};
        int[] fields = {R.id.editMoney, R.id.editTaiTou, R.id.editFaPiaoNumber, R.id.editFaPiaoHaoNumber};
        for (int i = 0; i < hints.length; i++) {
            if (i > 0) Thread.sleep(2100); // the submit button takes one tap each 2 s
            click(form, R.id.btnOK);
            assertEquals(hints[i], ShadowToast.getTextOfLatestToast());
            // Filling the field just reported as empty makes the next tap report the next field in
            // the list.
            type(form, fields[i], "1");
        }
    }

    @Test
    public void reimbursementIsOrderedPaidAndCountedInTheQuota() throws Exception {
        MakeOrder_PersonalFragment form = open();
        // Calendar.MONTH counts from zero, so 1 is added. The starting quota is expected at 1000
        // per month, for example 3000.00 in the third month.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        waitFor(() -> text(form, R.id.txTotalMoney).equals(month * 1000 + ".00"));

        File receipt = File.createTempFile("receipt", ".jpg");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            // Writes a few bytes so the picked file exists and is not empty.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        RecyclerView images = form.getView().findViewById(R.id.recyclerViewImages);
        waitFor(() -> images.findViewHolderForAdapterPosition(0) != null);
        images.findViewHolderForAdapterPosition(0).itemView.performClick(); // the add cell opens the picker
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted(main).getAction());
        // The picker result is delivered straight to the fragment with the file URI, since no real
        // picker runs.
        form.onActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        waitForRequests();
        // The image list must now hold 2 cells.
        assertEquals(2, images.getAdapter().getItemCount());

        type(form, R.id.editMoney, "200");
        type(form, R.id.editTaiTou, "深圳某公司");
        type(form, R.id.editFaPiaoNumber, "144031900111");
        type(form, R.id.editFaPiaoHaoNumber, "00012345");
        click(form, R.id.btnOK);
        waitForRequests();
        Intent pay = nextStarted(main);
        assertEquals("com.valrizo.rymall.ui.personal.activity.PayWayActivity", pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("flag", 0));
        UserCenter.MakeOrder order = (UserCenter.MakeOrder) pay.getSerializableExtra("bean");
        // With fee type 0 still selected, an amount of 200 gives an order of 20.00, which is 10%.
        assertEquals("20.00", order.money);
        // A successful submit clears the amount field.
        assertEquals("", text(form, R.id.editMoney));

        Map<String, Object> record = backend.db.table("baoxiao").get(0);
        assertEquals("深圳某公司", record.get("fapiao_taitou"));
        assertEquals(1, ((List<?>) record.get("img")).size());
        // The record is created with status "1" and the one uploaded image before anything is
        // paid.
        assertEquals("1", record.get("baoxiao_status"));

        alipayPaid(order.order_sn);
        // The same map object fetched before payment is read again and must now show status "2".
        assertEquals("2", record.get("baoxiao_status"));
        // Payment credits the user with 200.00 points, matching the points shown for an amount of
        // 200.
        assertEquals("200.00", user().get("user_jifen"));
        // Posting this event makes the form reload its quota, which is then expected to drop by
        // the 200 reimbursed, for example from 3000.00 to 2800.00.
        EventBus.getDefault().post(new SortData.Divider());
        waitForRequests();
        assertEquals((month * 1000 - 200) + ".00", text(form, R.id.txTotalMoney));
    }

    @Test
    public void networkFailureToasts() throws Exception {
        MakeOrder_PersonalFragment form = open();
        type(form, R.id.editMoney, "200");
        type(form, R.id.editTaiTou, "深圳某公司");
        type(form, R.id.editFaPiaoNumber, "144031900111");
        type(form, R.id.editFaPiaoHaoNumber, "00012345");
        // All fields are filled before the backend stops, so the submit passes validation and
        // fails only on the request.
        backend.stop();
        click(form, R.id.btnOK);
        waitForToast("网络请求失败");
    }
}
