/*
 * Shows one honour title, wrapped in book-title brackets 《》 unless it already starts and ends with
 * them.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renreren.law.R;

/**
 * @Title: 律师荣誉项显示
 * @Package com.renreren.law.widget
 */
public class LawyerHonorView extends LinearLayout {
    private TextView textView;

    public LawyerHonorView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_lawyer_honor,this);
        textView = view.findViewById(R.id.textview_lawyer_honor_title);
    }

    public void setHonorTitle(String title){
        // Both ends must match: "Gold" becomes 《Gold》, and "《Gold" becomes 《《Gold》.
        if (title.startsWith("《")&&title.endsWith("》")){
            textView.setText(title);
        }else {
            textView.setText("《"+title+"》");
        }
    }
}
