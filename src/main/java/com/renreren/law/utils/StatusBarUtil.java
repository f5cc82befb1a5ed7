/*
 * Sets the status bar and, through the activity's own method, the navigation bar background to one
 * color.
 */
package com.renreren.law.utils;

import androidx.core.content.ContextCompat;

import com.renreren.law.base.MyBaseActivity;

public class StatusBarUtil {

    //通栏布局，设置状态栏底下layout背景色
    public static void setStatusBarBackgroundColor(MyBaseActivity activity, int color) {
        // color is a resource id, resolved here to a color value before it is used.
        int statusBarColor = ContextCompat.getColor(activity, color);
        activity.setNavigationBarBackgroundColor(statusBarColor);
        activity.getWindow().setStatusBarColor(statusBarColor);
    }
}
