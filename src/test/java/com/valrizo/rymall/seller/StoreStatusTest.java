/*
 * Checks what tapping the store entry on the 我的 tab does in each state of the user's store. With
 * no store, the application form opens. A pending or rejected application shows a dialog. An
 * approved store opens the store center. openMyTab() starts the main screen and selects the fifth
 * tab, and enter() taps the entry, waits for the state request and returns the dialog shown. Tests
 * change backend rows between steps to move the store through review.
 */
package com.valrizo.rymall.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreAuthorityActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Entering my store from the 我的 tab, by the store's review state. */
public class StoreStatusTest extends SellerTestBase {

    private MainActivity openMyTab() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(4).performClick();
        waitForRequests();
        return main;
    }

    private static Dialog enter(MainActivity main) throws Exception {
        click(main, R.id.txStoreManager);
        waitForRequests();
        return ShadowDialog.getLatestDialog();
    }

    /** The seeded user, given the right to open a store (user_type 3) by the back office. */
    private void logInAsStoreApplicant() throws Exception {
        // The row is changed before logging in, so every later request already sees user_type 3;
        // the first test checks that the store entry is then visible.
        backend.db.find("users", "id", "1").put("user_type", "3");
        logIn();
    }

    @Test
    public void withoutAStoreTheApplicationOpens() throws Exception {
        logInAsStoreApplicant();
        MainActivity main = openMyTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.txStoreManager).getVisibility());
        click(main, R.id.txStoreManager);
        waitForRequests();
        Intent apply = nextStarted(main);
        assertEquals(StoreAuthorityActivity.class.getName(), apply.getComponent().getClassName());
        // Status 1 opens the form empty, while the rejected case later sends 2 along with the
        // earlier data.
        assertEquals(1, apply.getIntExtra("status", 0));
    }

    @Test
    public void anApplicationUnderReviewThenRejectedIsUploadedAgain() throws Exception {
        logInAsStoreApplicant();
        // The token comes from the app's session, so the application is filed for the logged-in
        // user 1 through the API the form also uses.
        String token = UserSession.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getToken();
        buyerCall("user", "sell_renzheng", "{\"token\":\"" + token + "\",\"company_name\":\"张三小铺\",\"compayid\":\"9144\","
                + "\"fenlei\":\"1\",\"business_time\":\"09:00 — 21:00\",\"province\":\"2\",\"city\":\"20\",\"district\":\"200\","
                + "\"address\":\"科技园2号\",\"realname\":\"张三\",\"phone\":\"13800000001\",\"content\":\"\","
                + "\"img\":[{\"img\":\"http://api.mall.example/data/upload/store/photo_2_1.jpg\"}]}", true);
        MainActivity main = openMyTab();

        Dialog reviewing = enter(main);
        // A pending application shows this review dialog. Its button only closes the dialog and
        // starts nothing, so nextStarted returns null.
        assertEquals("小编正在加班为您审核ing\n请您耐心等待", ((TextView) reviewing.findViewById(R.id.txInfo)).getText().toString());
        assertEquals(View.VISIBLE, reviewing.findViewById(R.id.txStatus).getVisibility());
        reviewing.findViewById(R.id.btnKnow).performClick();
        assertFalse(reviewing.isShowing());
        assertEquals(null, nextStarted(main));

        // The back office rejects it.
        backend.db.find("stores", "user_id", "1").put("status", "2");
        // With status 2 the same entry shows the rejection dialog, whose button leads back to the
        // form.
        Dialog rejected = enter(main);
        assertEquals("抱歉，您的资料未审核通过", ((TextView) rejected.findViewById(R.id.txInfo)).getText().toString());
        TextView again = rejected.findViewById(R.id.btnKnow);
        assertEquals("再次上传", again.getText().toString());
        again.performClick();
        Intent apply = nextStarted(main);
        // The form is opened with status 2 and the store state as a serializable bean that carries
        // the earlier company name.
        assertEquals(2, apply.getIntExtra("status", 0));
        assertEquals("张三小铺", ((UserCenter.StoreStatus) apply.getSerializableExtra("bean")).store_info.company_name);

        // The form comes prefilled; submitted again it waits for review.
        StoreAuthorityActivity form = Robolectric.buildActivity(StoreAuthorityActivity.class, apply).setup().get();
        assertEquals("张三小铺", text(form, R.id.editStoreName));
        assertEquals("生活百货", text(form, R.id.txBusiness));
        // The category picker lists the categories only, not the store's photos.
        click(form, R.id.txBusiness);
        waitForRequests();
        // The first row is the first category, so the prefilled store's photos do not end up in
        // the category list.
        assertEquals("生活百货", text(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0), R.id.txName));
        pickInLatestDialog(0);
        type(form, R.id.editStoreName, "张三好物小铺");
        click(form, R.id.checkBox);
        click(form, R.id.btnOK);
        waitForToast("认证申请已提交，正在审核");
        Map<String, Object> store = backend.db.find("stores", "user_id", "1");
        // Resubmitting puts the stores row back to status 0 with the new name.
        assertEquals("0", store.get("status"));
        assertEquals("张三好物小铺", store.get("company_name"));
    }

    @Test
    public void anApprovedStoreOpensTheStoreCenter() throws Exception {
        logInSeller();
        MainActivity main = openMyTab();
        click(main, R.id.txStoreManager);
        waitForRequests();
        // The seeded owner's store is approved, so no dialog appears and the center starts
        // directly.
        assertEquals(StoreCenterActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void theStateWithoutTheBackendToastsTheFailure() throws Exception {
        logInSeller();
        MainActivity main = openMyTab();
        // The backend stops after the tab has loaded, so only the store state request fails.
        backend.stop();
        click(main, R.id.txStoreManager);
        waitForToast("网络请求失败");
    }
}
