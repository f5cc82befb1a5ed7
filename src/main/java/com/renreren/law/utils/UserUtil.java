/*
 * Thin login-state helpers over UserDefaults. A user counts as logged in when a non-empty token is
 * stored.
 */
package com.renreren.law.utils;

import com.renreren.law.mine.bean.UserBean;

public class UserUtil {

    public static boolean isLogin() {
        String token = UserDefaults.getToken();
        return token != null && token.length() > 0;
    }

    public static String userToken() {
        return UserDefaults.getToken();
    }

    public static UserBean userInfo() {
        return UserDefaults.userInfo();
    }
}
