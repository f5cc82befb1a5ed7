/*
 * Holds the image-captcha reply: imgData carries the image text RegisterActivity decodes, and
 * verify is sent back as graphVerify.
 */
package com.renreren.law.login.bean;

public class GraphBean {
    private String imgData,verify;

    public String getImgData() {
        return imgData;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
