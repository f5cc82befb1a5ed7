package com.renreren.law.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.renreren.law.R;

/**
 * The view a list shows when it has no rows: view_empty inflated into itself.
 */
public class MyEmptyView extends LinearLayout {

    public MyEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_empty, this);
    }
}
