package com.renreren.law.utils;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class LoadingUtil {

    private static volatile LoadingUtil mInstance;
    private QMUITipDialog tipDialog;
    private Activity activity;

    private LoadingUtil() {
        // Built against the Activity that is current at getInstance, and later callers reuse this
        // dialog until that Activity finishes or is destroyed.
        activity = AppUtil.getCurrentActivity();
        tipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
    }

    public static LoadingUtil getInstance() {
        // Double-checked locking, which relies on mInstance being volatile. A dialog whose
        // Activity has finished has no window left, so the current Activity gets a new one.
        if (mInstance == null || mInstance.activity.isFinishing() || mInstance.activity.isDestroyed()) {
            synchronized (LoadingUtil.class) {
                if (mInstance == null || mInstance.activity.isFinishing() || mInstance.activity.isDestroyed()) {
                    mInstance = new LoadingUtil();
                }
            }
        }
        return mInstance;
    }

    public void show() {
        tipDialog.show();
    }

    public void dismiss() {
        // Calling this when the dialog is not showing does nothing.
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
