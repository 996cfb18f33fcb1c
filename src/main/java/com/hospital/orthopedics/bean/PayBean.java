/*
 * Result of creating a payment order, carrying the Alipay order string or the WeChat pay JSON.
 */
package com.hospital.orthopedics.bean;

/**
 * 支付平台下单结果
 */
public class PayBean {
    private String return_msg;
    private String trade_no;
    /** 支付宝订单信息 */
    public String app;
    /** 微信支付参数（JSON字符串） */
    public String app_json;

    public String getReturn_msg() { return return_msg; }

    public String getTrade_no() { return trade_no; }
}
