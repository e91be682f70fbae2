/*
 * Request body for the daifu endpoint, adding order, trade name, remark, customer bank, account,
 * amount, name, account type and ID fields to Base. It is a plain bean whose getters expose each
 * field to JSON serialization and so to signing.
 */
package com.soltavo.changjiekftdf.model;

public class Daifu extends Base {

    /**
     * Any field left null is skipped by the signature and, under fastjson's default settings, left
     * out of the JSON body.
     */
    private String orderNo;
    private String tradeName;
    private String remark;
    private String custBankNo;
    private String custBankAccountNo;
    /**
     * Kept as a String, so its exact text is what gets hashed and sent. For example, "10.00" and
     * "10" give different signatures for the same amount.
     */
    private String amount;
    private String custName;
    private String custBankAcctType;
    private String custID;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCustBankNo(String custBankNo) {
        this.custBankNo = custBankNo;
    }

    public void setCustBankAccountNo(String custBankAccountNo) {
        this.custBankAccountNo = custBankAccountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustBankAcctType(String custBankAcctType) {
        this.custBankAcctType = custBankAcctType;
    }

    public void setCustID(String custID) {
        this.custID = custID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getRemark() {
        return remark;
    }

    public String getCustBankNo() {
        return custBankNo;
    }

    public String getCustBankAccountNo() {
        return custBankAccountNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustBankAcctType() {
        return custBankAcctType;
    }

    public String getCustID() {
        return custID;
    }
}
