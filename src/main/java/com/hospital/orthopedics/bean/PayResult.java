/*
 * Alipay result read from the SDK's result map, where resultStatus 9000 means success.
 */
package com.hospital.orthopedics.bean;

import java.util.Map;

/**
 * 支付宝支付结果，resultStatus 9000 为成功
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // Stays null when the map has no resultStatus key, so compare with "9000".equals.
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() { return resultStatus; }
}
