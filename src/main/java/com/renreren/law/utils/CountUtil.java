/*
 * Runs a countdown on a TextView. While it ticks, the view is unclickable, shows the seconds left
 * and uses a dimmed color. When it ends, the view is clickable again in the primary color. The
 * countdown begins with CountDownTimer.start().
 */
package com.renreren.law.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renreren.law.R;

public class CountUtil extends CountDownTimer {

    private TextView mTextView;
    private Context mContext;

    public CountUtil(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mContext = context;
    }

    //计时过程
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);//防止重复点击
        // Integer division plus one: 59500 ms left shows 60, and 800 ms shows 1.
        mTextView.setText("重新获取" + (millisUntilFinished / 1000 + 1) + "秒");
        mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.primary_40));
    }

    //计时完毕的方法
    @Override
    public void onFinish() {
        //重新设置文字
        mTextView.setText("重新获取");
        //设置可点击
        mTextView.setClickable(true);
        mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
    }
}
