/*
 * One order as MyOrderActivity lists it; status, creation time and expiry arrive as text, and the
 * fee as an Integer that is null when absent.
 */
package com.renreren.law.mine.bean;

public class OrderBean {
    private String orderContent;
    private String status;
    private String createTime;
    private String expiryDate;
    private Integer orderFee;

    public String getOrderContent() {
        return orderContent;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getOrderFee() {
        return orderFee;
    }
}
