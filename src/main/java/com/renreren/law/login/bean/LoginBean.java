/*
 * Login reply fields: the session token and a temporary identifier, each read through its getter.
 */
package com.renreren.law.login.bean;

public class LoginBean {
    private String token;
    private String tmpIdentify;

    public String getToken() {
        return token;
    }

    public String getTmpIdentify() {
        return tmpIdentify;
    }
}
