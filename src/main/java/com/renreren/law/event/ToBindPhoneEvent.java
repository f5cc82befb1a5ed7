/*
 * Event carrying one tmpIdentify string, given at construction, read through its getter and
 * replaceable through its setter.
 */
package com.renreren.law.event;

public class ToBindPhoneEvent {

    private String tmpIdentify;

    public ToBindPhoneEvent(String tmpIdentify) {
        this.tmpIdentify = tmpIdentify;
    }

    public String getTmpIdentify() {
        return tmpIdentify;
    }

    public void setTmpIdentify(String tmpIdentify) {
        this.tmpIdentify = tmpIdentify;
    }
}
