/*
 * Tests registration, opened from the login screen's register link. The fill helper types every
 * field, requests a code to the new number, types the code the backend stored under type "reg" and
 * ticks the terms box. The tests then check the countdown on the code button, the stored user
 * (area, recommender, pay password, token), that both screens close, and the zero amounts and
 * level on the My tab. Empty fields, an unticked box, mismatched passwords, a wrong code and a
 * stopped backend are each refused with a toast, and no user row is created.
 */
package com.valrizo.rymall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.fragment.MyFragment;
import com.valrizo.rymall.ui.personal.activity.LoadActivity;
import com.valrizo.rymall.ui.personal.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Register, reached from the login screen. */
public class RegisterTest extends AccountTestBase {
    /**
     * Holds on to the login screen so the test can check that a successful registration closes it
     * too.
     */
    private LoadActivity load;

    private RegisterActivity openRegister() {
        load = start(LoadActivity.class, null);
        return open(load, R.id.txRegister, RegisterActivity.class);
    }

    /**
     * passTwo is the login password's confirmation, so a caller can pass a mismatch; every other
     * field is fixed.
     */
    private void fill(RegisterActivity register, String passTwo) throws Exception {
        type(register, R.id.editUserName, "lisi");
        type(register, R.id.editPassOne, "pass01");
        type(register, R.id.editPassTwo, passTwo);
        type(register, R.id.editPayPass, "112233");
        type(register, R.id.editPayPassTwo, "112233");
        type(register, R.id.editDetailAddress, "科技园2号");
        type(register, R.id.editRecommander, "zhangsan");
        type(register, R.id.editMobile, "13900000002");
        // The code must be requested, and its request finished, before sentCode can find it in the
        // backend table.
        click(register, R.id.btnGetCode);
        waitForRequests();
        type(register, R.id.editCheckCode, sentCode("13900000002", "reg"));
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
    }

    @Test
    public void registersWithAreaCodeAndRecommenderThenBothScreensClose() throws Exception {
        RegisterActivity register = openRegister();
        click(register, R.id.txAddress);
        // pickArea fills the three levels of the area picker that the address tap opened; the
        // field then shows them joined by spaces.
        pickArea("广东省", "深圳市", "南山区");
        assertEquals("广东省 深圳市 南山区", ((TextView) register.findViewById(R.id.txAddress)).getText().toString());
        fill(register, "pass01");
        TextView codeButton = register.findViewById(R.id.btnGetCode);
        assertTrue(codeButton.getText().toString(), codeButton.getText().toString().matches("(60|59)秒"));
        // Advances the looper 61 seconds, past the 60-second countdown, after which the button
        // shows its retry text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新验证", codeButton.getText().toString());

        click(register, R.id.btnOK);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        assertTrue(load.isFinishing());
        Map<String, Object> user = backend.db.find("users", "mobile_phone", "13900000002");
        assertEquals("lisi", user.get("username"));
        // The recommender name typed by fill is expected to resolve to id "1", the seeded user.
        assertEquals("1", user.get("recommender_id"));
        // "200" is the district id the backend is expected to store for the picked district.
        assertEquals("200", user.get("district"));
        assertEquals("112233", user.get("user_pay"));
        // The session token matching the new row's token shows that registering also logs the user
        // in.
        assertEquals(user.get("token"), UserSession.getInstance(register).getToken());
    }

    @Test
    public void aNewUserSeesZeroAmountsAndTheLevelOnTheMyTab() throws Exception {
        RegisterActivity register = openRegister();
        fill(register, "pass01");
        click(register, R.id.btnOK);
        waitForToast("注册成功");
        MainActivity main = start(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(4).performClick();
        waitForRequests();
        View page = null;
        // Looks up the My tab's fragment among the activity's fragments to read its views.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment instanceof MyFragment) page = fragment.getView();
        // Each of the four amount fields must read "0.00" for a brand-new account.
        for (int id : new int[]{R.id.txIntegral, R.id.txSmallBao, R.id.txBigBao, R.id.txFuXiaoQuan})
            assertEquals("0.00", ((TextView) page.findViewById(id)).getText().toString());
        assertEquals("普通会员", ((TextView) page.findViewById(R.id.txPersonManager)).getText().toString());
    }

    @Test
    public void emptyFieldsTermsBoxAndMissingNumberAreChecked() throws Exception {
        RegisterActivity register = openRegister();
        // Asking for a code with no number is refused before any request is sent.
        click(register, R.id.btnGetCode);
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        // With everything empty, the missing username is the first check on OK.
        click(register, R.id.btnOK);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        fill(register, "pass01");
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(false);
        click(register, R.id.btnOK);
        assertEquals("请先同意“服务条款”", ShadowToast.getTextOfLatestToast());
        // No user row may exist after a refused registration.
        assertNull(backend.db.find("users", "mobile_phone", "13900000002"));
    }

    @Test
    public void differentPasswordsAndAWrongCodeAreRefused() throws Exception {
        RegisterActivity register = openRegister();
        fill(register, "pass02");
        click(register, R.id.btnOK);
        waitForToast("两次输入的登录密码不一致");
        // Once the passwords match, a wrong code typed over the real one is refused by the
        // backend.
        type(register, R.id.editPassTwo, "pass01");
        type(register, R.id.editCheckCode, "x");
        click(register, R.id.btnOK);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
        assertNull(backend.db.find("users", "mobile_phone", "13900000002"));
    }

    @Test
    public void networkFailureToasts() throws Exception {
        RegisterActivity register = openRegister();
        type(register, R.id.editMobile, "13900000002");
        // Stopping the backend after the number is typed makes the code request the one that
        // fails.
        backend.stop();
        click(register, R.id.btnGetCode);
        waitForToast("网络请求失败");
    }
}
