/*
 * A frame holding a login input layout whose title label is set through setInputTitle; the rest of
 * the layout is used as inflated.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renreren.law.R;

/**
 * <p>
 * 登录输入框自定义组件
 * </p>
 */
public class LoginInputView extends FrameLayout {
    private TextView textView;
    public LoginInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.input_login,this);
        textView = findViewById(R.id.input_title);
    }

    public void setInputTitle(String title){
        textView.setText(title);
    }
}
