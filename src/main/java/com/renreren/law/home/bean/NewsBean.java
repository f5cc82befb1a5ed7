/*
 * One news item for a list: id, cover image address, title, publish date as text, and read count.
 */
package com.renreren.law.home.bean;

public class NewsBean {
    private String id;
    private String coverUrl;
    private String title;
    private String publishDate;
    /**
     * An Integer, so a missing count stays null instead of reading as 0.
     */
    private Integer readCount;

    public String getId() {
        return id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public Integer getReadCount() {
        return readCount;
    }
}
