/*
 * Carries one int order status; a reply without the field reads as 0.
 */
package com.renreren.law.home.bean;

public class OrderStatusBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
