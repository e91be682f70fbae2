/*
 * Request model naming the order whose payout a query looks up.
 */
package com.soltavo.changjiekftdf.model;

public class QueryDaifu extends Base {

    private String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
