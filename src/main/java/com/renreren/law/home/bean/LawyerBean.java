/*
 * Holds one lawyer record, shared by LawyerAdapter and LawyerGroupAdapter. Every field is a String
 * except workYears, which is a nullable Integer. Apart from plain getters and setters, the only
 * logic is getWorkYearsStr, which turns the numeric workYears code into a Chinese experience-range
 * label for display.
 */
package com.renreren.law.home.bean;

public class LawyerBean {
    private String id;
    private String name;
    private String areaName;
    private String areasExpertise;
    private String avatar;
    private String companyName;
    /**
     * LawyerGroupAdapter reads this as a comma-separated list and shows one tag per part.
     */
    private String honor;
    private String imUserNo;
    private String majorCategoryName;
    private String practiceNo;
    private String qualificationIntro;
    private String replySpeed;
    private String title;
    /**
     * Holds a bracket code rather than a year count, as getWorkYearsStr shows. Being boxed, it can
     * be null.
     */
    private Integer workYears;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreasExpertise() {
        return areasExpertise;
    }

    public void setAreasExpertise(String areasExpertise) {
        this.areasExpertise = areasExpertise;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImUserNo() {
        return imUserNo;
    }

    public void setImUserNo(String imUserNo) {
        this.imUserNo = imUserNo;
    }

    public String getMajorCategoryName() {
        return majorCategoryName;
    }

    public void setMajorCategoryName(String majorCategoryName) {
        this.majorCategoryName = majorCategoryName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPracticeNo() {
        return practiceNo;
    }

    public void setPracticeNo(String practiceNo) {
        this.practiceNo = practiceNo;
    }

    public String getQualificationIntro() {
        return qualificationIntro;
    }

    public void setQualificationIntro(String qualificationIntro) {
        this.qualificationIntro = qualificationIntro;
    }

    public String getReplySpeed() {
        return replySpeed;
    }

    public void setReplySpeed(String replySpeed) {
        this.replySpeed = replySpeed;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getWorkYears() {
        return workYears;
    }

    public void setWorkYears(Integer workYears) {
        this.workYears = workYears;
    }

    /**
     * Codes 1, 2 and 3 map to "从业1~3年", "从业3~5年" and "从业5~10年". Any other value falls to
     * "从业10年以上". For example, 2 returns "从业3~5年", and 0 or 5 both return "从业10年以上".
     */
    public String getWorkYearsStr() {
        Integer workYear = getWorkYears();
        // Comparing with an int unboxes workYears, so calling this while workYears is null throws
        // NullPointerException.
        if (workYear == 1) {
            return "从业1~3年";
        } else if( workYear == 2) {
            return "从业3~5年";
        } else if (workYear == 3) {
            return "从业5~10年";
        } else {
            return "从业10年以上";
        }
    }

}
