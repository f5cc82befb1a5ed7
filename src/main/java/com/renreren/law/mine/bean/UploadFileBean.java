/*
 * Upload reply; ProfileActivity sends its url to the server as the new avatar.
 */
package com.renreren.law.mine.bean;

public class UploadFileBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
