package com.renreren.law.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in front, set by MyApp's lifecycle callbacks.
 */
public class AppUtil {

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
