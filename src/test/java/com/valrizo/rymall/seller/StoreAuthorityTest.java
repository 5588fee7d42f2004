/*
 * Drives the store certification form from start to finish against the backend. open() signs in
 * with the default account and starts the form with status 1. fill() types the five text fields.
 * Each test then adds pickers, photos and the agreement box, or leaves some out, before pressing
 * submit. The complete test checks the stores row saved for user 1. The other two check which
 * refusal toast appears: first from the form's own checks, then from the backend.
 */
package com.valrizo.rymall.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.store.StoreAuthorityActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The store certification application. */
public class StoreAuthorityTest extends SellerTestBase {

    private StoreAuthorityActivity open() throws Exception {
        logIn();
        // Status 1 is the value the 我的 tab sends when the user has no store yet (see
        // StoreStatusTest); a rejected application is reopened with 2 and a bean instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreAuthorityActivity.class).putExtra("status", 1);
        return start(StoreAuthorityActivity.class, intent);
    }

    private static void fill(StoreAuthorityActivity form) {
        type(form, R.id.editStoreName, "张三小铺");
        type(form, R.id.editStoreIDNum, "91440300MA5F000001");
        type(form, R.id.editAddress, "科技园2号");
        type(form, R.id.editLinker, "张三");
        type(form, R.id.editMobile, "13800000001");
    }

    @Test
    public void aCompleteApplicationWaitsForReview() throws Exception {
        StoreAuthorityActivity form = open();
        fill(form);
        click(form, R.id.txBusiness);
        // The category list is loaded by request, so it has to finish before the latest dialog is
        // the list that pickInLatestDialog reads.
        waitForRequests();
        pickInLatestDialog(0);
        assertEquals("生活百货", text(form, R.id.txBusiness));
        click(form, R.id.txBusinessTime);
        // Two time dialogs follow one another, opening time then closing time, and the label joins
        // them with a spaced dash.
        setTime(9, 0);
        setTime(21, 30);
        assertEquals("09:00 — 21:30", text(form, R.id.txBusinessTime));
        click(form, R.id.txStoreCity);
        pickArea("广东省", "深圳市", "南山区");
        assertEquals("广东省 深圳市 南山区", text(form, R.id.txStoreCity));
        click(form, R.id.imgLogo);
        pickImage(form);
        // Waits for the logo upload; company_logo is checked further down to contain upload_file.
        waitForRequests();
        // The grid's last cell adds photos.
        row((RecyclerView) form.findViewById(R.id.recyclerViewImages), 0).performClick();
        pickImage(form);
        waitForRequests();
        // Without this tick the form stops at the agreement toast, as the second test shows.
        click(form, R.id.checkBox);
        click(form, R.id.btnOK);
        waitForToast("认证申请已提交，正在审核");
        assertTrue(form.isFinishing());

        Map<String, Object> store = backend.db.find("stores", "user_id", "1");
        assertEquals("0", store.get("status"));
        assertEquals("张三小铺", store.get("company_name"));
        // Row 0 of the category list is saved as fenlei 1, and the picked district as 200.
        assertEquals("1", store.get("fenlei"));
        assertEquals("09:00 — 21:30", store.get("store_work_time"));
        assertEquals("200", store.get("district"));
        assertTrue(String.valueOf(store.get("company_logo")).contains("upload_file"));
        // Only one photo was added through the grid, so compay_img holds a single entry.
        assertEquals(1, ((List<?>) store.get("compay_img")).size());
    }

    @Test
    public void emptyFieldsAndTheUncheckedAgreementAreRefused() throws Exception {
        StoreAuthorityActivity form = open();
        click(form, R.id.btnOK);
        // On an empty form the check stops at the first field, the store name, and sends nothing.
        assertEquals("请填写商家名称", ShadowToast.getTextOfLatestToast());
        fill(form);
        click(form, R.id.btnOK);
        assertEquals("我已阅读并了解《商家实名认证说明》", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void theBackendsRefusalIsToasted() throws Exception {
        StoreAuthorityActivity form = open();
        fill(form);
        click(form, R.id.checkBox);
        click(form, R.id.btnOK);
        // The text fields and the agreement pass the form's checks, but no category was picked, so
        // the refusal comes back from the backend as a toast and the form stays open.
        waitForToast("请选择经营类目");
        assertFalse(form.isFinishing());
    }
}
