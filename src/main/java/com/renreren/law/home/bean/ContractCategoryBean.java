/*
 * One contract category as a tree node: id, display name, and sub-categories of the same type in
 * children.
 */
package com.renreren.law.home.bean;

import java.util.List;

public class ContractCategoryBean {
    private String id;
    private String name;
    private List<ContractCategoryBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ContractCategoryBean> getChildren() {
        return children;
    }
}
