/*
 * Robolectric tests of the return flow for the SHIPPED order. ApplySaledActivity opens with that
 * order number; the courier is chosen from a dialog list and the tracking number and description
 * are typed in. Submitting writes an order_returns row and moves the order to the return status.
 * The photo test answers the started image picker with a file URI to a bitmap it writes into the
 * cache dir; the screen uploads that file and shows it as a thumbnail. The records tests read the
 * returns list, including paging on while the user's token is briefly replaced.
 */
package com.valrizo.rymall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.ApplySaledActivity;
import com.valrizo.rymall.ui.personal.activity.ApplySaledListActivity;
import com.valrizo.rymall.ui.personal.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** Applying for a return (with a photo through the picker) and the return records. */
public class AfterSaleTest extends OrdersTestBase {

    /**
     * Logs in and opens the return form for SHIPPED, then waits until its goods have loaded so the
     * goods list can be counted.
     */
    private ApplySaledActivity openReturn() throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("order_sn", SHIPPED);
        ApplySaledActivity apply = start(ApplySaledActivity.class,
                intent.setClassName("com.valrizo.rymall", ApplySaledActivity.class.getName()));
        waitForRequests();
        return apply;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appliesForAReturnWithAPhoto() throws Exception {
        ApplySaledActivity apply = openReturn();
        assertEquals(1, ((RecyclerView) apply.findViewById(R.id.recyclerViewGoods)).getAdapter().getItemCount());
        click(apply, R.id.txDeliveryWay);
        // Index 1 of the courier dialog's list is the courier that the next assertion expects in
        // the field.
        row(find(dialogView(), RecyclerView.class), 1).performClick();
        assertEquals("中通快递", text(apply.getWindow().getDecorView(), R.id.txDeliveryWay));
        type(apply, R.id.editDeliveryNumber, "ZT900001");
        type(apply, R.id.editIntro, "杯盖破损");
        // Tapping the first image cell starts a picker activity, and nextStarted takes that intent
        // so a result can be delivered back for it.
        row(apply.findViewById(R.id.recyclerViewImages), 0).performClick();
        Intent picker = nextStarted(apply);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cup.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 24 by 16 bitmap is written so that the decoded thumbnail's width can be traced
            // back to it.
            Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering RESULT_OK with the file URI answers the picker; the screen then uploads the
        // file, which creates exactly one uploads row.
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitForRequests();
        assertEquals(1, backend.db.table("uploads").size());
        ImageView thumbnail = row(apply.findViewById(R.id.recyclerViewImages), 0).findViewById(R.id.imgPicture);
        // The thumbnail loads asynchronously, so the test polls until the ImageView holds a
        // BitmapDrawable.
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        assertEquals(24, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        click(apply, R.id.btnGoodsMoney);
        waitForRequests();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        Map<String, Object> row = backend.db.find("order_returns", "order_sn", SHIPPED);
        assertEquals("ZT900001", row.get("return_delivery_sn"));
        assertEquals("杯盖破损", row.get("return_descript"));
        // The first stored image entry must refer to the upload with id 1, which links the return
        // to the photo just uploaded.
        assertTrue(String.valueOf(((List<?>) row.get("return_imgs")).get(0)).contains("upload_file&id=1"));
        assertEquals("return", order(SHIPPED).get("current_status"));
    }

    @Test
    public void returnWithoutLogisticsIsRefused() throws Exception {
        ApplySaledActivity apply = openReturn();
        click(apply, R.id.btnGoodsMoney);
        // Submitting without a courier and number is stopped by a toast, and no return row is
        // written.
        assertEquals("请完善物流信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.db.table("order_returns").size());
    }

    @Test
    public void listsTheReturnRecords() throws Exception {
        ApplySaledActivity apply = openReturn();
        click(apply, R.id.txDeliveryWay);
        row(find(dialogView(), RecyclerView.class), 0).performClick();
        type(apply, R.id.editDeliveryNumber, "SF900002");
        click(apply, R.id.btnGoodsMoney);
        waitForRequests();
        // The records screen is opened only after one return has been submitted, so exactly one
        // record is expected.
        ApplySaledListActivity records = start(ApplySaledListActivity.class, null);
        waitForRequests();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals(1, count(list));
        assertEquals("订单号：" + SHIPPED, text(row(list, 0), R.id.txOrderNum));
        assertEquals("等待商家处理", text(row(list, 0), R.id.txStatus));
        row(list, 0).performClick();
        // Tapping a record opens the order detail screen.
        Intent detail = nextStarted(records);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aLaterPageOfTheReturnRecordsThatWasRefusedIsAskedForAgain() throws Exception {
        logIn();
        Map<String, Object> user = user();
        // Sixteen records are seeded for the logged-in user so the list has a later page to load.
        for (int i = 0; i < 16; i++) {
            Map<String, Object> record = new java.util.LinkedHashMap<>();
            record.put("order_sn", SHIPPED);
            record.put("user_id", user.get("id"));
            record.put("company_name", "星河旗舰店");
            record.put("real_amount", "99.00");
            record.put("return_status_txt", "等待商家处理");
            record.put("return_delivery_name", "顺丰速运");
            record.put("return_delivery_sn", "SF90000" + i);
            backend.db.insert("order_returns", record);
        }
        ApplySaledListActivity records = start(ApplySaledListActivity.class, null);
        waitForRequests();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The user's stored token is swapped for another value and the old one is kept to restore
        // later. The next page request is then refused with the login prompt.
        Object token = user.put("token", "expired");
        list.scrollToPosition(count(list));
        // Scrolling to the end and asking for the position after the last loaded row is what
        // requests the next page here.
        row(list, count(list));
        waitForShown("请先登录");
        user.put("token", token);
        // With the token restored, the same position is asked for again, and the list must end up
        // holding every stored return for user 1.
        row(list, count(list));
        waitForRequests();
        assertEquals(backend.db.all("order_returns", "user_id", "1").size(), count(list));
    }
}
