/*
 * Drives the login screen against the test backend. A correct password stores the backend's token
 * for the seeded user and toasts success. A wrong one toasts the backend's message and leaves the
 * screen open with no token. Empty fields toast a hint for the first missing field.
 */
package com.valrizo.rymall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.activity.LoadActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in. */
public class LoginTest extends BackendTestBase {

    @Test
    public void seededAccountLogsInAndSavesTheToken() throws Exception {
        logIn();
        String token = UserSession.getInstance(RuntimeEnvironment.getApplication()).getToken();
        assertEquals(backend.db.find("users", "mobile_phone", "13800000001").get("token"), token);
        // Keeps the equality above from passing with two empty tokens.
        assertFalse(token.isEmpty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordToastsTheBackendMessage() throws Exception {
        LoadActivity load = start(LoadActivity.class, null);
        type(load, R.id.editMobile, "13800000001");
        type(load, R.id.editPassOne, "wrong");
        click(load, R.id.btnOK);
        waitForToast("账号或密码错误");
        assertFalse(load.isFinishing());
        assertEquals("", UserSession.getInstance(load).getToken());
    }

    @Test
    public void emptyFieldsToastTheirHints() {
        LoadActivity load = start(LoadActivity.class, null);
        // The asserts follow the clicks directly, so each hint must be toasted while the click
        // itself is handled.
        click(load, R.id.btnOK);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(load, R.id.editMobile, "13800000001");
        click(load, R.id.btnOK);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(!load.isFinishing());
    }
}
