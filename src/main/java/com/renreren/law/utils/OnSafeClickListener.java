package com.renreren.law.utils;

import android.view.View;

/**
 * Drops a click that comes within MIN_CLICK_DELAY_TIME of the last one this listener let through.
 * The timer is this listener's own, apart from ClickUtil's shared one.
 */
public abstract class OnSafeClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            onSafeClick(v);
        }
    }

    protected abstract void onSafeClick(View v);
}
