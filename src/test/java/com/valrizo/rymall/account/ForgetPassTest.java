/*
 * Tests the forgotten-password screen, opened by tapping its link on the login screen. The code
 * button is tapped twice: the first tap checks that the number belongs to a member and shows a
 * toast, and the second tap sends the code and starts the countdown. The reset succeeds only with
 * the code the backend stored under type "find", and the tests check the seeded user's password
 * before and after. An empty field, an unknown number, a wrong code and a stopped backend are each
 * refused with a toast.
 */
package com.valrizo.rymall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.ForgetPassActivity;
import com.valrizo.rymall.ui.personal.activity.LoadActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password, reached from the login screen. */
public class ForgetPassTest extends AccountTestBase {

    /**
     * Opens the screen from the login screen's link, as a user would, rather than starting it
     * directly.
     */
    private ForgetPassActivity openForgetPass() {
        return open(start(LoadActivity.class, null), R.id.tx_ForgetPass, ForgetPassActivity.class);
    }

    @Test
    public void checksTheNumberSendsACodeAndResetsThePassword() throws Exception {
        ForgetPassActivity forget = openForgetPass();
        type(forget, R.id.editMobile, "13800000001");
        click(forget, R.id.btnGetCode);
        // The first tap only checks the number.
        waitForToast("手机号已验证为会员手机号");
        // The second tap sends the code; afterwards the button shows the countdown, and 60 or 59
        // is accepted in case one tick has already passed.
        click(forget, R.id.btnGetCode);
        waitForRequests();
        String countdown = ((android.widget.Button) forget.findViewById(R.id.btnGetCode)).getText().toString();
        assertTrue(countdown, countdown.matches("(60|59)秒"));
        // Reads the code from the backend's sms_codes table under type "find".
        type(forget, R.id.editCheckCode, sentCode("13800000001", "find"));
        type(forget, R.id.editPassOne, "abcdef");
        type(forget, R.id.editPassTwo, "abcdef");
        click(forget, R.id.btnOK);
        waitForToast("重置成功，请重新登录！");
        assertTrue(forget.isFinishing());
        assertEquals("abcdef", seededUser().get("password"));
    }

    @Test
    public void unknownNumberWrongCodeAndEmptyFieldsAreRefused() throws Exception {
        ForgetPassActivity forget = openForgetPass();
        // With every field empty, the missing phone number is the first thing reported.
        click(forget, R.id.btnOK);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.editMobile, "13900000000");
        click(forget, R.id.btnGetCode);
        waitForToast("该手机号不是会员手机号");

        type(forget, R.id.editMobile, "13800000001");
        click(forget, R.id.btnGetCode);
        waitForToast("手机号已验证为会员手机号");
        click(forget, R.id.btnGetCode);
        waitForRequests();
        // Types a code that cannot match the sent one: "111111" if the backend happened to send
        // "000000", otherwise "000000".
        type(forget, R.id.editCheckCode, "000000".equals(sentCode("13800000001", "find")) ? "111111" : "000000");
        type(forget, R.id.editPassOne, "abcdef");
        type(forget, R.id.editPassTwo, "abcdef");
        click(forget, R.id.btnOK);
        waitForToast("验证码错误");
        assertFalse(forget.isFinishing());
        // The seeded password "123456" must be unchanged after the refused reset.
        assertEquals("123456", seededUser().get("password"));
    }

    @Test
    public void networkFailureToasts() throws Exception {
        ForgetPassActivity forget = openForgetPass();
        type(forget, R.id.editMobile, "13800000001");
        // The backend is stopped after the number is typed, so the number check itself is the
        // request that fails.
        backend.stop();
        click(forget, R.id.btnGetCode);
        waitForToast("网络请求失败");
    }
}
