/*
 * One node of an area tree: an id, a name, and the next level nested in children of the same type.
 */
package com.renreren.law.home.bean;

import java.util.List;

public class AreaBean {
    private String id;
    private String name;
    private List<AreaBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AreaBean> getChildren() {
        return children;
    }
}
