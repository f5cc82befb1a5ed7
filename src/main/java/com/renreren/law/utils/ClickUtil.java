/*
 * Decides whether a tap is far enough from the previous one, using a single timestamp shared by
 * every caller.
 */
package com.renreren.law.utils;

public class ClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0;

    public static boolean isSafeClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Set even on a rejected tap: after an accepted tap, taps 600 and 1300 ms later both give
        // false, since each is measured from the tap before it.
        lastClickTime = currentClickTime;
        return flag;
    }
}
