package com.renreren.law.mine.bean;

public class UserBean {
    private String nickname;
    private int vipLevel;
    private String avatar;
    private String imUserNo;
    private String imUserToken;
    private String phoneNumber;
    private Integer gender;
    private String email;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
