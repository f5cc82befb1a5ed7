/*
 * A drop-down trigger made of a title and a chevron icon; setSelected switches the pair between a
 * highlighted look, with the primary colour, bold text and the alternate chevron, and the normal
 * look.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renreren.law.R;

/**
 * 自定义 'Drop Down Button'
 */
public class DropButton extends LinearLayout {

    private TextView textView;
    private ImageView imageView;
    /**
     * Kept only to resolve colours in setSelected.
     */
    private Context mContext;

    public DropButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.drop_button, this);
        textView = findViewById(R.id.textview_drop_button);
        imageView = findViewById(R.id.imageview_drop_button);
    }

    public void setButtonTitle(String title) {
        textView.setText(title);
    }

    /**
     * It restyles the title and icon on every call, so calling it twice with the same value just
     * reapplies the same look.
     */
    public void setSelected(boolean selected) {
        int color;
        Typeface typeface;
        if (selected) {
            color = ContextCompat.getColor(mContext, R.color.primary);
            typeface = Typeface.DEFAULT_BOLD;
            imageView.setImageResource(R.drawable.cheveron_down_s);
        } else {
            color = ContextCompat.getColor(mContext, R.color.content_main);
            typeface = Typeface.DEFAULT;
            imageView.setImageResource(R.drawable.cheveron_down);
        }
        textView.setTextColor(color);
        textView.setTypeface(typeface);
    }
}
