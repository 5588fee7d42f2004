package com.valrizo.rymall.seller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the store-owner tests share: the seeded store owner's log in, list rows, dialogs, picking. */
abstract class SellerTestBase extends BackendTestBase {
    /** The owner of 星河旗舰店 (stores row of user 2), seeded in seed-users.json. */
    static final String SELLER = "13800000002";

    /** Logs in through the login screen as the seeded store owner. */
    void logInSeller() throws Exception {
        logIn(SELLER);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row at the position of the list, once it is laid out. */
    static View row(final RecyclerView list, final int position) throws Exception {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses the positive button of the dialog shown last (AlertHelper's confirmation). */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Answers the image picker the activity started last with one picked image file. */
    static void pickImage(Activity activity) throws Exception {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the row of the list dialog shown last (RecyclerViewDialog). */
    static void pickInLatestDialog(int position) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        row(list, position).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** What the buyer's app sends: one request to the backend stand-in, its JSON answer as text. */
    String buyerCall(String c, String a, String body, boolean json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "/index.php?m=jason&c=" + c + "&a=" + a).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", json ? "application/json" : "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        }
    }

    private static String field(String json, String key) {
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject().get(key).getAsString();
    }

    /** The seeded buyer (13800000001) buys goods 1 of 星河旗舰店 and pays it with Alipay; its order_sn. */
    String buyerPlacesPaidOrder() throws Exception {
        String token = field(buyerCall("user", "loginapi", "mobile_phone=13800000001&password=123456", false), "token");
        String key = field(buyerCall("Shop", "quick_buy", "token=" + token + "&goods_id=1&product_id=1&num=2", false), "key");
        buyerCall("Shop", "cartSubmit", "token=" + token + "&keys=" + key, false);
        String orderSn = field(buyerCall("Shop", "orderSubmit", "token=" + token + "&address=1", false), "order_sn");
        buyerCall("Pay", "alipay_notify", "out_trade_no=" + orderSn + "&trade_status=TRADE_SUCCESS", false);
        return orderSn;
    }

    /** The seeded buyer asks to return the shipped order S20261201100000001 (from 星河旗舰店). */
    void buyerReturnsShippedOrder() throws Exception {
        String token = field(buyerCall("user", "loginapi", "mobile_phone=13800000001&password=123456", false), "token");
        buyerCall("Shop", "order_return", "{\"token\":\"" + token + "\",\"order_sn\":\"S20261201100000001\","
                + "\"descript\":\"杯盖漏水\",\"delivery_id\":\"1\",\"delivery_sn\":\"SF2000000001\",\"img\":[]}", true);
    }

    /** Sets the time in the platform time picker showing and presses its OK button. */
    static void setTime(int hour, int minute) {
        android.app.TimePickerDialog dialog = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
