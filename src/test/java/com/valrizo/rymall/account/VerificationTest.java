/*
 * Robolectric tests for real-name verification and the bank-card screens, reached from the
 * account-safety screen. The first test walks the verification form through its checks in the
 * order the form applies them, then confirms the result in the backend's user row. The second
 * shows a verified user's masked card, edits it through the bank dialog and a sent code, and
 * reopens the info screen to see the new masked number. Backend state is read and written directly
 * through the seeded user.
 */
package com.valrizo.rymall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.AuthonrityActivity;
import com.valrizo.rymall.ui.personal.activity.BankCardActivity;
import com.valrizo.rymall.ui.personal.activity.BankCardInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Real-name verification, my bank card, editing the bank card. */
public class VerificationTest extends AccountTestBase {


    /**
     * Reads a view's text as a String; the id must name a TextView in that activity, or the cast
     * throws.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void verifiesTheRealNameWithBankAreaAndCode() throws Exception {
        // For a user not yet verified, the bank-card row opens the verification form rather than
        // the card info.
        AuthonrityActivity auth = open(openAccountSafe(), R.id.layBankCard, AuthonrityActivity.class);
        // An empty form fails on the real name first, before any other field is looked at.
        click(auth, R.id.btnOK);
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.editUserName, "张三");
        // This ID number has 17 digits; it is rejected further down by the format check, and the
        // 18-digit number typed later is accepted.
        type(auth, R.id.editIDCard, "44030119900101123");
        type(auth, R.id.editBankNum, "6222021234567890123");
        type(auth, R.id.editMobile, "13800000001");
        type(auth, R.id.editBankZhiName, "深圳分行");
        // The bank list is fetched on tap and shown as a dialog, and row 0 is expected to be the
        // bank asserted next.
        click(auth, R.id.txBankName);
        waitForRequests();
        clickDialogRow(0);
        assertEquals("中国工商银行", text(auth, R.id.txBankName));
        click(auth, R.id.txBankArea);
        pickArea("广东省", "深圳市", "南山区");
        // The code request must finish before sentCode can supply the value to type.
        click(auth, R.id.btnGetCode);
        waitForRequests();
        type(auth, R.id.editCheckCode, sentCode("13800000001", ""));
        // With every field filled but the agreement box unchecked, the form stops on the agreement
        // toast. The ID format is only checked after the box is ticked, so the checks run name,
        // agreement, then ID format.
        click(auth, R.id.btnOK);
        assertEquals("我已阅读并了解《个人实名认证说明》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) auth.findViewById(R.id.checkBox)).setChecked(true);
        click(auth, R.id.btnOK);
        waitForToast("身份证号格式不正确");
        type(auth, R.id.editIDCard, "440301199001011234");
        click(auth, R.id.btnOK);
        waitForToast("认证成功");
        assertTrue(auth.isFinishing());
        // Success is confirmed in the backend row: the name, the verified flag "1", and the chosen
        // bank and district.
        Map<String, Object> user = seededUser();
        assertEquals("张三", user.get("true_name"));
        assertEquals("1", user.get("user_renzheng"));
        assertEquals("中国工商银行", user.get("bank_name"));
        assertEquals("南山区", user.get("bank_district_name"));
    }

    @Test
    public void showsTheMaskedCardThenEditsIt() throws Exception {
        // The user is verified first so that the bank-card row opens the card info instead of the
        // form.
        verifySeededUser();
        BankCardInfoActivity info = open(openAccountSafe(), R.id.layBankCard, BankCardInfoActivity.class);
        waitForRequests();
        // The number is masked to its first four and last three digits, so 6222021234567890123
        // shows as 6222, three masked groups, then 123.
        assertEquals("6222 **** **** **** 123", text(info, R.id.tx_BankCardNumber));
        assertEquals("中国工商银行", text(info, R.id.tx_BankCardName));
        assertTrue(text(info, R.id.textTips).endsWith("客服热线：4008001234"));

        BankCardActivity edit = open(info, R.id.txfunc, BankCardActivity.class);
        waitForRequests();
        assertEquals("编辑银行卡", text(edit, R.id.title));
        assertEquals("张三", text(edit, R.id.txCardUserName));
        assertEquals("6222021234567890123", text(edit, R.id.edit_BankCardNumber));
        // An emptied number must be refused with the empty-card toast.
        type(edit, R.id.edit_BankCardNumber, "");
        click(edit, R.id.btn_Save);
        assertEquals("请填写银行卡号", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_BankCardNumber, "6228480000000000777");
        click(edit, R.id.tx_BankCardName);
        waitForRequests();
        // Row 1 of the bank dialog is expected to be the bank that ends up in bank_name below.
        clickDialogRow(1);
        click(edit, R.id.btn_GetCheckCode);
        waitForRequests();
        type(edit, R.id.edit_CheckCode, sentCode("13800000001", ""));
        later();
        click(edit, R.id.btn_Save);
        waitForToast("操作成功");
        assertTrue(edit.isFinishing());
        assertEquals("中国农业银行", seededUser().get("bank_name"));

        // A fresh info screen re-reads the card from the backend, and 6228480000000000777 masks by
        // the same rule to 6228 … 777.
        info = start(BankCardInfoActivity.class, null);
        waitForRequests();
        assertEquals("6228 **** **** **** 777", text(info, R.id.tx_BankCardNumber));
    }
}
