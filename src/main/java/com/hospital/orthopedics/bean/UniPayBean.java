/*
 * Carries the values of one payment order request: order and app codes, payment mode codes, a
 * total amount, payer id and name, an external order number, terminal, operator, a return URL and
 * a nested HisInput record. It is only a container. No method computes, checks or links values, so
 * nothing here ties totalAmount to the nested total_fee; a caller that sends both must keep them
 * equal itself.
 */
package com.hospital.orthopedics.bean;

public class UniPayBean {
    private String orderType;
    private String appCode;

    private String modeDictCode;
    /**
     * Null until setHisInput is called, so a chained read such as getHisInput().getPatient_id()
     * throws NullPointerException if it runs first.
     */
    private HisInput hisInput;
    private String modeSceneDictCode;
    /**
     * Boxed Double, so an unset amount is null rather than 0.0, and unboxing it into a double
     * throws NullPointerException. Binary floating point also can't hold a value such as 0.1
     * exactly.
     */
    private Double totalAmount;
    private String userId;
    private String userName;
    private String outOrderNo;
    private String terminal;
    private String operator;

    private String quitUrl;
    private String userTemporaryId;

    public String getModeDictCode() {
        return modeDictCode;
    }

    public void setModeDictCode(String modeDictCode) {
        this.modeDictCode = modeDictCode;
    }

    public String getQuitUrl() {
        return quitUrl;
    }

    public void setQuitUrl(String quitUrl) {
        this.quitUrl = quitUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTemporaryId() {
        return userTemporaryId;
    }

    public void setUserTemporaryId(String userTemporaryId) {
        this.userTemporaryId = userTemporaryId;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public HisInput getHisInput() {
        return hisInput;
    }

    public void setHisInput(HisInput hisInput) {
        this.hisInput = hisInput;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getModeSceneDictCode() {
        return modeSceneDictCode;
    }

    public void setModeSceneDictCode(String modeSceneDictCode) {
        this.modeSceneDictCode = modeSceneDictCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * Static nested class, so it is built alone as new UniPayBean.HisInput() and attached with
     * setHisInput.
     */
    public static class HisInput {

        /**
         * These fields use snake_case, and their accessors (getPatient_id and the rest) keep the
         * underscore, unlike the camelCase names in the outer class.
         */
        private String patient_id;
        /**
         * Also a boxed Double: it reads null, not 0.0, until set.
         */
        private Double total_fee;
        private String expense_number;

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public Double getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(Double total_fee) {
            this.total_fee = total_fee;
        }

        public String getExpense_number() {
            return expense_number;
        }

        public void setExpense_number(String expense_number) {
            this.expense_number = expense_number;
        }
    }
}
