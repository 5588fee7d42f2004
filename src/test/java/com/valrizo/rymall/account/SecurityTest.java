/*
 * Tests the account security hub, which is reached by logging in and going through Settings, and
 * the screens it opens. The hub shows the seeded number and sends an unverified user to
 * verification. The tests change the login password and then the pay password with a code, and
 * unbind the phone before binding a new number on the next screen. Each change is checked in the
 * backend's users row, and the app's 2 s click debounce is waited out with later() between
 * repeated taps. A stopped backend makes the hub show the network toast.
 */
package com.valrizo.rymall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.activity.AccountSafeActivity;
import com.valrizo.rymall.ui.personal.activity.AuthonrityActivity;
import com.valrizo.rymall.ui.personal.activity.ChangeLoadPassActivity;
import com.valrizo.rymall.ui.personal.activity.ChangeMobileActivity;
import com.valrizo.rymall.ui.personal.activity.ChangeMobileNextActivity;
import com.valrizo.rymall.ui.personal.activity.ChangePayPassActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The account security hub, passwords and the phone number. */
public class SecurityTest extends AccountTestBase {


    /**
     * The seeded user has no real-name verification, so tapping the bank card row toasts and
     * starts the verification screen instead.
     */
    @Test
    public void hubShowsThePhoneAndSendsAnUnverifiedUserToVerification() throws Exception {
        AccountSafeActivity safe = openAccountSafe();
        assertEquals("13800000001", ((TextView) safe.findViewById(R.id.tx_PhoneNumber)).getText().toString());
        click(safe, R.id.layBankCard);
        assertEquals("请先认证个人信息", ShadowToast.getTextOfLatestToast());
        assertEquals(AuthonrityActivity.class.getName(), nextStarted(safe).getComponent().getClassName());
    }

    @Test
    public void changesTheLoginPassword() throws Exception {
        ChangeLoadPassActivity change = open(openAccountSafe(), R.id.layChangeLoadPass, ChangeLoadPassActivity.class);
        click(change, R.id.btn_OK);
        // With every field empty, the missing old password is reported first.
        assertEquals("请填写原密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.edit_OldPass, "123456");
        type(change, R.id.edit_OneNewPass, "newpass");
        type(change, R.id.edit_TwoNewPass, "newpas");
        // later() waits out the 2 s debounce; otherwise this second tap on OK could be dropped and
        // no toast would appear.
        later();
        click(change, R.id.btn_OK);
        waitForToast("两次输入的密码不一致");
        type(change, R.id.edit_TwoNewPass, "newpass");
        later();
        click(change, R.id.btn_OK);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("newpass", seededUser().get("password"));
        // After the change, the session must hold the backend's current token for the user.
        assertEquals(seededUser().get("token"), UserSession.getInstance(change).getToken());
    }

    @Test
    public void changesThePayPasswordWithACode() throws Exception {
        ChangePayPassActivity change = open(openAccountSafe(), R.id.layChangePayPass, ChangePayPassActivity.class);
        assertEquals("13800000001", ((TextView) change.findViewById(R.id.tx_PhoneNumber)).getText().toString());
        click(change, R.id.btn_OK);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(change, R.id.btn_GetCheckCode);
        waitForRequests();
        // Pay-password codes are stored under an empty type, not "find" or "reg".
        type(change, R.id.edit_CheckCode, sentCode("13800000001", ""));
        type(change, R.id.edit_OnePayPass, "778899");
        type(change, R.id.edit_TwoPayPass, "778899");
        later();
        click(change, R.id.btn_OK);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("778899", seededUser().get("user_pay"));
    }

    @Test
    public void unbindsThePhoneThenBindsANewOne() throws Exception {
        ChangeMobileActivity unbind = open(openAccountSafe(), R.id.lay_BindPhone, ChangeMobileActivity.class);
        waitForRequests();
        assertEquals("13800000001", ((TextView) unbind.findViewById(R.id.tx_PhoneNumber)).getText().toString());
        // Enabling without a code is refused before any request.
        click(unbind, R.id.btnEnable);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(unbind, R.id.btnGetCheckCode);
        waitForRequests();
        type(unbind, R.id.editCheckCode, sentCode("13800000001", ""));
        click(unbind, R.id.btnEnable);
        // The unbind finishes the screen asynchronously; afterwards the backend holds an empty
        // number and the bind screen has been started.
        waitFor(unbind::isFinishing);
        assertEquals("", seededUser().get("mobile_phone"));
        Intent next = nextStarted(unbind);
        assertEquals(ChangeMobileNextActivity.class.getName(), next.getComponent().getClassName());

        ChangeMobileNextActivity bind = start(ChangeMobileNextActivity.class, next);
        // Asking for a code without a new number is refused locally.
        click(bind, R.id.btnGetConfirmCheckCode);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.editNewMobile, "13900000009");
        click(bind, R.id.btnGetConfirmCheckCode);
        waitForRequests();
        click(bind, R.id.btnEnable);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // A wrong code is refused by the backend, and the screen must stay open.
        type(bind, R.id.editConfirmCheckCode, "x");
        click(bind, R.id.btnEnable);
        waitForToast("验证码错误");
        assertFalse(bind.isFinishing());
        // Then the real code sent to the new number binds it, and the backend row holds the new
        // number.
        type(bind, R.id.editConfirmCheckCode, sentCode("13900000009", ""));
        click(bind, R.id.btnEnable);
        waitFor(bind::isFinishing);
        assertEquals("13900000009", seededUser().get("mobile_phone"));
    }

    @Test
    public void networkFailureToasts() throws Exception {
        // Logging in before the stop lets the session exist, so only the hub's own request fails.
        logIn();
        backend.stop();
        start(AccountSafeActivity.class, null);
        waitForToast("网络请求失败");
    }
}
