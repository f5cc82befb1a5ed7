/*
 * Shows a short toast centered on screen through the application context, so callers need no
 * Activity.
 */
package com.renreren.law.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.renreren.law.MyApp;

public class ToastUtil {

    public static void showMsg(String msg) {
        Context context = MyApp.getContext();
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
