/*
 * A section header with a title, an optional "more" button and an inner layout whose top and
 * bottom margins can be set in dp. The header handles its own button click and forwards it to a
 * listener set through onMoreClickListener. The margin setters read the inner layout's current
 * margins, change one side and write the params back.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renreren.law.R;

public class GroupListHeader extends LinearLayout implements View.OnClickListener {
    private TextView textView;
    private LinearLayout linearLayout;
    private ImageButton moreButton;
    private OnClickListener moreOnClickListener;
    public GroupListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.header_shop,this);
        textView = findViewById(R.id.shop_header_title);
        moreButton = findViewById(R.id.header_button_more);
        // The header routes clicks by view id and forwards the more button's clicks to the
        // listener set later.
        moreButton.setOnClickListener(this);
        linearLayout = findViewById(R.id.header_linear_layout);
    }

    public void setTitle(String title){
        textView.setText(title);
    }

    public void showMoreButton(boolean show){
        moreButton.setVisibility(show?VISIBLE:GONE);
    }

    @Override
    public void onClick(View v) {
        // The more button is the only view given this listener in the constructor; the clicked
        // view is passed on unchanged.
        switch (v.getId()){
            case R.id.header_button_more:
                if (moreOnClickListener!=null){
                    moreOnClickListener.onClick(v);
                }
                break;
        }
    }

    public void onMoreClickListener(OnClickListener onClickListener){
        this.moreOnClickListener = onClickListener;
    }

    /**
     * The argument is multiplied by the system display density, so it acts as dp. For example, 8
     * at density 3.0 gives a 24px top margin. Left, right and bottom margins keep their values.
     */
    public void setMarginTop(int dp){
        // The cast needs parent params that carry margins; the same object is edited and set
        // again, since changing the fields alone requests no new layout.
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) linearLayout.getLayoutParams();
        int left = marginLayoutParams.leftMargin;
        int right = marginLayoutParams.rightMargin;
        int bottom = marginLayoutParams.bottomMargin;
        // 获取屏幕密度
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // The cast truncates: 5 dp at density 2.625 gives 13.125, so 13 px.
        marginLayoutParams.setMargins(left,(int)(scale * dp),right,bottom);
        linearLayout.setLayoutParams(marginLayoutParams);
    }

    /**
     * Same density conversion, applied to the bottom margin. The other margins keep their values.
     */
    public void setMarginBottom(int dp){
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) linearLayout.getLayoutParams();
        int left = marginLayoutParams.leftMargin;
        int right = marginLayoutParams.rightMargin;
        int top = marginLayoutParams.topMargin;
        float scale = Resources.getSystem().getDisplayMetrics().density;
        marginLayoutParams.setMargins(left,top,right,(int)(scale * dp));
        linearLayout.setLayoutParams(marginLayoutParams);
    }
}
