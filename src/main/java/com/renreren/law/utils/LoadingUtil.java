package com.renreren.law.utils;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class LoadingUtil {

    private static volatile LoadingUtil mInstance;
    private QMUITipDialog tipDialog;

    private LoadingUtil() {
        // Built once against the Activity that is current at the first getInstance, and every
        // later caller reuses this dialog.
        tipDialog = new QMUITipDialog.Builder(AppUtil.getCurrentActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
    }

    public static LoadingUtil getInstance() {
        // Double-checked locking, which relies on mInstance being volatile.
        if (mInstance == null) {
            synchronized (LoadingUtil.class) {
                if (mInstance == null) {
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
