/*
 * Copies two entries of a payment result map into fields.
 */
package com.renreren.law.home.bean;

import java.util.Map;

/**
 * The answer of PayTask.payV2: resultStatus "9000" is a finished payment.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // A key that is absent from the map also leaves its field null.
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
