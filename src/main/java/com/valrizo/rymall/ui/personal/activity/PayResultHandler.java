/*
 * Takes the payV2 result map posted by AlipayTaskRunnable on the handler's thread, wraps it in
 * PayResult, and then asks PayWayActivity to check the order's payment state.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Handler;
import android.os.Message;

import com.valrizo.rymall.model.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
    PayWayActivity activity;

    PayResultHandler(PayWayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // msg.obj is cast unchecked to the Map from payV2. msg.what is not read.
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // queryOrderPay is called whatever the result status is.
        activity.queryOrderPay();
    }
}
