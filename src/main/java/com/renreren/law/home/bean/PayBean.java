/*
 * Carries the payment data returned by OrderApi.orderPayment as three strings, set and read only
 * through plain getters and setters. Nothing here parses, checks or combines them, so whoever
 * starts the payment must interpret them.
 */
package com.renreren.law.home.bean;

public class PayBean {
    private String appPaymentParams;

    private String paymentUrl;

    private String wxMaPaymentParams;

    public String getAppPaymentParams() {
        return appPaymentParams;
    }

    public void setAppPaymentParams(String appPaymentParams) {
        this.appPaymentParams = appPaymentParams;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getWxMaPaymentParams() {
        return wxMaPaymentParams;
    }

    public void setWxMaPaymentParams(String wxMaPaymentParams) {
        this.wxMaPaymentParams = wxMaPaymentParams;
    }
}
