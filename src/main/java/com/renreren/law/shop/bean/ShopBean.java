/*
 * A shop item with its name, lowest price and purchase count; both numbers are nullable Integers.
 */
package com.renreren.law.shop.bean;

public class ShopBean {
    private String name;
    private Integer minPrice;
    private Integer buyCount;

    public String getName() {
        return name;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public Integer getBuyCount() {
        return buyCount;
    }
}
