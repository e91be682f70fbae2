/*
 * Holds the fields shared by every request (merchant number, key and signature), all filled in by
 * ChangjieKftDf before a request is sent.
 */
package com.soltavo.changjiekftdf.model;

public class Base {

    private String ytMerchantNumber;
    private String ytKey;
    /**
     * Starts empty rather than null, and its value never enters the hash because sign() skips this
     * name.
     */
    private String sign = "";

    public void setYtMerchantNumber(String ytMerchantNumber) {
        this.ytMerchantNumber = ytMerchantNumber;
    }

    public void setYtKey(String ytKey) {
        this.ytKey = ytKey;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getYtMerchantNumber() {
        return ytMerchantNumber;
    }

    public String getYtKey() {
        return ytKey;
    }

    public String getSign() {
        return sign;
    }
}
