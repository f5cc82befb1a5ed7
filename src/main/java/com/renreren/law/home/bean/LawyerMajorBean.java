/*
 * A lawyer's field of practice with an id, a name and an Integer hotFlag.
 */
package com.renreren.law.home.bean;

public class LawyerMajorBean {
    private String id;
    private String name;
    /**
     * hotFlag can be set but this class has no getter for it.
     */
    private Integer hotFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHotFlag(Integer hotFlag) {
        this.hotFlag = hotFlag;
    }
}
