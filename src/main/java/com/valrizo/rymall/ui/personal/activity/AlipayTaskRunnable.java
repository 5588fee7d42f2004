/*
 * Calls the blocking Alipay payV2 with activity.orderInfo and posts the result map to
 * activity.mHandler as a Message with what set to 1. This hands the result back from the worker
 * thread to PayResultHandler.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayTaskRunnable implements Runnable {
    PayWayActivity activity;

    AlipayTaskRunnable(PayWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(activity.orderInfo, true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
