/*
 * The user profile as fetched and stored; ProfileActivity shows the nickname, gender, email, phone
 * number and avatar from it.
 */
package com.renreren.law.mine.bean;

public class UserBean {
    private String nickname;
    private int vipLevel;
    private String avatar;
    private String imUserNo;
    private String imUserToken;
    private String phoneNumber;
    /**
     * ProfileActivity maps only 1 and 2 to a label; null or any other value leaves the gender row
     * blank.
     */
    private Integer gender;
    private String email;

    public String getNickname() {
        return nickname;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImUserNo() {
        return imUserNo;
    }

    public String getImUserToken() {
        return imUserToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }
}
