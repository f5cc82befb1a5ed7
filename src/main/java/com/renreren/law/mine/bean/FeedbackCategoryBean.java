/*
 * A feedback category: an id and a name to show, both read-only.
 */
package com.renreren.law.mine.bean;

public class FeedbackCategoryBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
