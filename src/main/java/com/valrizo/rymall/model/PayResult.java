package com.valrizo.rymall.model;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2 hands back: resultStatus ("9000" paid), result, memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
