/*
 * Holds one callback string, read-only; nothing here sets the field.
 */
package com.renreren.law.web;

public class JsBean {
    private String callback;

    public String getCallback() {
        return callback;
    }
}
