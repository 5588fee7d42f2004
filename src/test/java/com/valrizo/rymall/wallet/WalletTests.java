package com.valrizo.rymall.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.content.Intent;
import android.widget.TextView;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.personal.activity.WithdrawMoneyActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** What the wallet and reimbursement tests share: the seeded user's row and the pay password box. */
abstract class WalletTests extends BackendTestBase {

    Map<String, Object> user() {
        return backend.db.find("users", "mobile_phone", "13800000001");
    }

    /** Gives the seeded user a bank card and a verified name. */
    void bindCard() {
        user().put("banknum", "6222020000001234567");
        user().put("bank_name", "中国工商银行");
        user().put("true_name", "张三");
    }

    /** Logs in with a bank card and withdraws that much 铜 through the withdraw screen. */
    WithdrawMoneyActivity withdraw(String amount) throws Exception {
        logIn();
        bindCard();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawMoneyActivity.class).putExtra("flag", 1);
        WithdrawMoneyActivity activity = start(WithdrawMoneyActivity.class, intent);
        waitForRequests();
        type(activity, R.id.edit_Money, amount);
        click(activity, R.id.btn_OK);
        enterPayPassword("654321");
        waitForRequests();
        return activity;
    }

    /** Alipay reports the order paid, as its stand-in does when a test lets it pay. */
    void alipayPaid(String orderSn) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(backend.url() + "/index.php?m=app&c=Pay&a=alipay_notify").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(("out_trade_no=" + orderSn + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
        http.getInputStream().close();
    }

    /** Logs in as a user of that type and opens the 报销 tab of the main screen. */
    MainActivity openReimburseTab(String userType) throws Exception {
        logIn();
        user().put("user_type", userType);
        MainActivity main = start(MainActivity.class, null);
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        row.getChildAt(2).performClick();
        waitForRequests();
        return main;
    }

    /** The fragment of that class the activity holds. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }

    static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the password into the pay password dialog that is showing. */
    static void enterPayPassword(String password) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.pswView)).setText(password);
    }
}
