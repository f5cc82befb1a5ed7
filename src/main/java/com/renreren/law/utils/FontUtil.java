/*
 * Converts a value in dip to whole pixels with the app's display metrics, truncating the result:
 * 16 at density 2.75 gives 44.
 */
package com.renreren.law.utils;

import android.util.TypedValue;

import com.renreren.law.MyApp;

public class FontUtil {

    public static int fontSize(int size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                size, MyApp.getContext().getResources().getDisplayMetrics());
    }
}
