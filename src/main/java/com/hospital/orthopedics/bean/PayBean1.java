/*
 * WeChat pay parameters that fastjson reads from PayBean.app_json, with public fields and getters
 * for each.
 */
package com.hospital.orthopedics.bean;

/**
 * 微信支付参数（fastjson解析）
 */
public class PayBean1 {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    /**
     * Every value is a string, including the timestamp, so it is passed to the pay request as is.
     */
    public String timeStamp;
    public String packageValue;
    /**
     * Sign is sent unchanged from the server and must match the other fields.
     */
    public String sign;

    public String getAppId() { return appId; }

    public String getPartnerId() { return partnerId; }

    public String getPrepayId() { return prepayId; }

    public String getNonceStr() { return nonceStr; }

    public String getTimeStamp() { return timeStamp; }

    public String getPackageValue() { return packageValue; }

    public String getSign() { return sign; }
}
