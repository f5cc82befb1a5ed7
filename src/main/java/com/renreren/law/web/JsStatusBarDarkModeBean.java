/*
 * Holds a callback string and a nested Params with one int, heighLight, both read-only; getParams
 * gives null until the field is filled.
 */
package com.renreren.law.web;

public class JsStatusBarDarkModeBean {
    private String callback;
    private Params params;

    public String getCallback() {
        return callback;
    }

    public Params getParams() {
        return params;
    }

    public static class Params {
        private int heighLight;

        public int getHeighLight() {
            return heighLight;
        }
    }
}
