/*
 * Builds the CCB pay SDK parameter string from a payment bean and the client IP.
 */
package com.hospital.orthopedics.bean;

/**
 * 建行支付参数
 */
public class PayUtils {

    /**
     * 拼接建行支付SDK的参数串
     */
    public static String getPayParams(CCBPayBean bean, String ip) {
        // Keys come in a fixed order and values are not URL-encoded, so a null getter gives the
        // text "null", for example MERCHANTID=null&POSID=....
        return "MERCHANTID=" + bean.getMERCHANTID() + "&POSID=" + bean.getPOSID() + "&BRANCHID=" + bean.getBRANCHID()
                + "&ORDERID=" + bean.getORDERID() + "&PAYMENT=" + bean.getPAYMENT() + "&CURCODE=" + bean.getCURCODE()
                + "&TXCODE=" + bean.getTXCODE() + "&REMARK1=" + bean.getREMARK1() + "&REMARK2=" + bean.getREMARK2()
                + "&TYPE=" + bean.getTYPE() + "&PUB=" + bean.getPUB() + "&GATEWAY=" + bean.getGATEWAY()
                + "&CLIENTIP=" + ip + "&MAC=" + bean.getMAC();
    }
}
