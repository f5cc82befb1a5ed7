/*
 * Describes one product in the list that ProductApi.getOnlineLawConsult returns: a String id plus
 * prices and a type stored as boxed Integers. The class only stores these values, with no pricing
 * or type logic.
 */
package com.renreren.law.home.bean;

public class ProductBean {
    private String id;
    /**
     * The three price fields and type are Integer, not int, so any of them may be null. Unboxing
     * one for arithmetic or comparison then throws NullPointerException.
     */
    private Integer marketPrice;
    private Integer platformPrice;
    private Integer strikePrice;
    private Integer type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Integer marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Integer getPlatformPrice() {
        return platformPrice;
    }

    public void setPlatformPrice(Integer platformPrice) {
        this.platformPrice = platformPrice;
    }

    public Integer getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(Integer strikePrice) {
        this.strikePrice = strikePrice;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
