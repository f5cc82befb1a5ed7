/*
 * A contract template as a list shows it: id, title, and the address of its preview image.
 */
package com.renreren.law.home.bean;

public class ContractTemplateBean {
    private String id;
    private String title;
    private String previewImgUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPreviewImgUrl() {
        return previewImgUrl;
    }
}
