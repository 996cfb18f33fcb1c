/*
 * Holds the thirteen parameters of one payment request as private fields: one int PAYMENT and
 * twelve strings, each with a getter and setter named after the upper-case field. Nothing here
 * builds, signs or checks the values, so any rule about which fields must be set, or in what
 * order, belongs to the caller.
 */
package com.hospital.orthopedics.bean;

public class CCBPayBean {

    /**
     * The only numeric field, so it reads 0 rather than null until set.
     */
    private int PAYMENT;
    private String GATEWAY;
    private String MERCHANTID;
    private String POSID;
    private String REMARK1;
    private String REMARK2;
    /**
     * Stored verbatim as passed in; this class never computes it or compares it with the other
     * fields.
     */
    private String MAC;
    private String ORDERID;
    private String PUB;
    private String CURCODE;
    private String TYPE;
    private String BRANCHID;
    /**
     * As with every field here, the getter returns exactly the last value set, or null if the
     * setter was never called.
     */
    private String TXCODE;

    public int getPAYMENT() {
        return PAYMENT;
    }

    public void setPAYMENT(int PAYMENT) {
        this.PAYMENT = PAYMENT;
    }

    public String getGATEWAY() {
        return GATEWAY;
    }

    public void setGATEWAY(String GATEWAY) {
        this.GATEWAY = GATEWAY;
    }

    public String getMERCHANTID() {
        return MERCHANTID;
    }

    public void setMERCHANTID(String MERCHANTID) {
        this.MERCHANTID = MERCHANTID;
    }

    public String getPOSID() {
        return POSID;
    }

    public void setPOSID(String POSID) {
        this.POSID = POSID;
    }

    public String getREMARK1() {
        return REMARK1;
    }

    public void setREMARK1(String REMARK1) {
        this.REMARK1 = REMARK1;
    }

    public String getREMARK2() {
        return REMARK2;
    }

    public void setREMARK2(String REMARK2) {
        this.REMARK2 = REMARK2;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public String getORDERID() {
        return ORDERID;
    }

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public String getPUB() {
        return PUB;
    }

    public void setPUB(String PUB) {
        this.PUB = PUB;
    }

    public String getCURCODE() {
        return CURCODE;
    }

    public void setCURCODE(String CURCODE) {
        this.CURCODE = CURCODE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getBRANCHID() {
        return BRANCHID;
    }

    public void setBRANCHID(String BRANCHID) {
        this.BRANCHID = BRANCHID;
    }

    public String getTXCODE() {
        return TXCODE;
    }

    public void setTXCODE(String TXCODE) {
        this.TXCODE = TXCODE;
    }
}
