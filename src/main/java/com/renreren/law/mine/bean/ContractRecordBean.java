/*
 * A contract record: id, title, an int type, creation time as text, whether it can be downloaded,
 * and the total fee.
 */
package com.renreren.law.mine.bean;

public class ContractRecordBean {
    private String id;
    private String title;
    private int type;
    private String createTime;
    private boolean canDownload;
    /**
     * An Integer rather than int, so an absent fee is null, not 0.
     */
    private Integer totalFee;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public Integer getTotalFee() {
        return totalFee;
    }
}
