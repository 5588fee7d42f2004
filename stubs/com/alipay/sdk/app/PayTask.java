// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), the payment service, which can't run
// here; while it "pays" it shows the SDK's loading dialog (com.alipay.sdk.k.a_2). It answers
// unpaid (resultStatus 6001, the user left the payment) unless a test's own call answerPaid(true)
// says otherwise; then it does what Alipay's server does for a payment: posts
// out_trade_no and trade_status=TRADE_SUCCESS to the notify_url of the order string (the app's
// backend hosts going through com.lzy.okgo.BackendHosts), and answers 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PayTask {
    /** The one client the payments' notify posts go through (not the app's engine client). */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static volatile boolean paid;

    /** For tests only: whether the next payments go through. */
    public static void answerPaid(boolean pay) {
        paid = pay;
    }

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        com.alipay.sdk.k.a_2 loading = showPayLoading ? new com.alipay.sdk.k.a_2(activity) : null;
        if (loading != null) loading.show();
        try {
            return pay(orderInfo);
        } finally {
            if (loading != null) loading.dismiss();
        }
    }

    private Map<String, String> pay(String orderInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        if (!paid) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            return result;
        }
        try {
            Map<String, String> params = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            Matcher tradeNo = Pattern.compile("\"out_trade_no\"\\s*:\\s*\"([^\"]*)\"").matcher(String.valueOf(params.get("biz_content")));
            HttpUrl notify = HttpUrl.parse(String.valueOf(params.get("notify_url")));
            if (notify == null || !tradeNo.find()) throw new IOException("bad order string");
            Request request = new Request.Builder().url(com.lzy.okgo.BackendHosts.rewrite(notify))
                    .post(new FormBody.Builder().add("out_trade_no", tradeNo.group(1)).add("trade_status", "TRADE_SUCCESS").build())
                    .build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IOException("notify failed: " + response.code());
            }
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"" + tradeNo.group(1) + "\"}}");
        } catch (IOException e) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单支付失败");
        }
        return result;
    }
}
