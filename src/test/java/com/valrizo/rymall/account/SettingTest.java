/*
 * Robolectric tests for the settings screen and the screens it opens, run against the test
 * backend. They check the profile fields and cache size the screen shows, and that clearing the
 * cache empties the cache directory. They check that the nickname editor refuses a blank name and
 * writes a new one back to the seeded user. They also check that a verified user reaches the
 * verification details and that a stopped backend gives the network-failure toast. Screens are
 * opened through the AccountTestBase helpers, and each test waits for pending requests before
 * reading views.
 */
package com.valrizo.rymall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.AccountSafeActivity;
import com.valrizo.rymall.ui.personal.activity.AuthonrityActivity;
import com.valrizo.rymall.ui.personal.activity.AuthonrityContentActivity;
import com.valrizo.rymall.ui.personal.activity.ChangeNameActivity;
import com.valrizo.rymall.ui.personal.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings, the nickname and viewing my verification. */
public class SettingTest extends AccountTestBase {


    /**
     * Reads a view's text as a String; the id must name a TextView (or subclass) in that activity,
     * or the cast throws.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndClearsTheCache() throws Exception {
        // A file of 2048 zero bytes is put in the app cache directory before the screen opens, so
        // the size the screen computes is known: 2048 / 1024 gives the 2.00KB checked below.
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = openSettings();
        assertEquals("张三", text(settings, R.id.tx_UserName));
        assertEquals("zhangsan", text(settings, R.id.txRealname));
        assertEquals("未认证", text(settings, R.id.txAuthontityStatus));
        assertEquals("2.00KB", text(settings, R.id.tx_Cache));
        // Clearing needs the dialog confirmed; afterwards the label reads zero bytes, and the
        // seeded file must be gone from disk as well.
        click(settings, R.id.lay_Cache);
        confirmDialog();
        assertEquals("0.0Byte", text(settings, R.id.tx_Cache));
        assertTrue(!cached.exists());
        // For an unverified user the verification row opens the same form that VerificationTest
        // fills in; the verified case below opens the details screen instead.
        open(settings, R.id.layAuthentication, AuthonrityActivity.class);
        open(settings, R.id.layAccountSafe, AccountSafeActivity.class);
    }

    @Test
    public void changesTheNickname() throws Exception {
        SettingActivity settings = openSettings();
        ChangeNameActivity change = open(settings, R.id.lay_UserName, ChangeNameActivity.class);
        assertEquals("张三", text(change, R.id.editName));
        // A single space must be refused like an empty field, so a name of only whitespace counts
        // as empty.
        type(change, R.id.editName, " ");
        click(change, R.id.btn_OK);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(change, R.id.editName, "李四");
        later();
        click(change, R.id.btn_OK);
        // Success both finishes the editor and stores the name in the seeded user's backend row.
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("李四", seededUser().get("user_nickname"));
        // The settings screen underneath reloads the profile, and waiting for its request lets the
        // new nickname reach the label.
        waitForRequests();
        assertEquals("李四", text(settings, R.id.tx_UserName));
    }

    @Test
    public void aVerifiedUserSeesTheVerification() throws Exception {
        // Marks the seeded user verified before the screen opens, which changes both the status
        // text and where the verification row leads.
        verifySeededUser();
        SettingActivity settings = openSettings();
        assertEquals("已认证", text(settings, R.id.txAuthontityStatus));
        AuthonrityContentActivity content = open(settings, R.id.layAuthentication, AuthonrityContentActivity.class);
        // The details screen fills its fields from a request, so the wait must come before they
        // are read.
        waitForRequests();
        assertEquals("张三", text(content, R.id.editUserName));
        assertEquals("440301199001011234", text(content, R.id.editIDCard));
        assertEquals("6222021234567890123", text(content, R.id.editBankNum));
    }

    @Test
    public void networkFailureToasts() throws Exception {
        // Logging in while the backend still runs and then stopping it makes the settings screen's
        // own request the one that fails.
        logIn();
        backend.stop();
        start(SettingActivity.class, null);
        waitForToast("网络请求失败");
    }
}
