/*
 * Keeps the login token and the user profile in two private SharedPreferences files, with the
 * profile stored as Gson JSON. Saves and clears use commit, which blocks until the write finishes,
 * and its result is ignored. clear removes both entries, so getToken falls back to its default and
 * the user reads as logged out.
 */
package com.renreren.law.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renreren.law.MyApp;
import com.renreren.law.mine.bean.UserBean;

public class UserDefaults {

    public static void saveToken(String token) {
        SharedPreferences sharedPreferences = MyApp.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        editor.commit();
    }

    public static String getToken() {
        SharedPreferences sharedPreferences = MyApp.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
        // An absent token comes back as the empty string rather than null.
        return sharedPreferences.getString("token", "");
    }

    public static void saveUserInfo(UserBean userBean) {
        Gson gson = new Gson();
        String info = gson.toJson(userBean);
        SharedPreferences sharedPreferences = MyApp.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userInfo", info);
        editor.commit();
    }

    public static UserBean userInfo() {
        SharedPreferences sharedPreferences = MyApp.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String info = sharedPreferences.getString("userInfo", "");
        Gson gson = new Gson();
        // The profile is rebuilt from the JSON saved last. JSON keys that no longer match a
        // UserBean field are ignored, and fields with no matching key keep their defaults.
        UserBean userBean = gson.fromJson(info, UserBean.class);
        return userBean;
    }

    public static void clear() {
        SharedPreferences tokenPreferences = MyApp.getContext().getSharedPreferences("userToken", Context.MODE_PRIVATE);
        SharedPreferences.Editor tokenEditor = tokenPreferences.edit();
        tokenEditor.remove("token");
        tokenEditor.commit();

        SharedPreferences infoPreferences = MyApp.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor infoEditor = infoPreferences.edit();
        infoEditor.remove("userInfo");
        infoEditor.commit();
    }
}
