/*
 * A major-category filter panel that builds one radio button per category inside a float layout,
 * with an extra "全部" entry at the front. Clicking a button checks only that button and records its
 * id in both selectedMajorId and currentMajorId. Reset unchecks all buttons and clears
 * selectedMajorId, and confirm hides the panel and reports selectedMajorId, which may be null.
 * currentMajorId survives across setMajorCategoryList calls, so a rebuilt list re-checks the last
 * clicked entry.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.renreren.law.R;
import com.renreren.law.home.bean.LawyerMajorBean;
import com.renreren.law.utils.FontUtil;
import com.renreren.law.utils.OnSafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class LawyerMajorFilterView extends LinearLayout implements View.OnClickListener {
    /**
     * Reported on confirm; null until a click or a restored match, and null again after reset.
     */
    private String selectedMajorId;
    /**
     * Reset leaves this set, so the next setMajorCategoryList call re-checks that entry and copies
     * it back into selectedMajorId.
     */
    private String currentMajorId;
    private List<RadioButton> radioButtons;
    private View majorFilterView;
    private OnLawyerMajorFilterViewClickListener onLawyerMajorFilterViewClickListener;

    public LawyerMajorFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radioButtons = new ArrayList<>();
        majorFilterView = LayoutInflater.from(context).inflate(R.layout.view_lawyer_major_filter, this);
        Button reset = findViewById(R.id.button_lawyer_major_filter_reset);
        reset.setOnClickListener(this);
        Button confirm = findViewById(R.id.button_lawyer_major_filter_confirm);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_lawyer_major_filter_reset:
                for (RadioButton radioButton : radioButtons) {
                    radioButton.setChecked(false);
                }
                selectedMajorId = null;
                break;
            case R.id.button_lawyer_major_filter_confirm:
                setVisibility(GONE);
                if (onLawyerMajorFilterViewClickListener != null) {
                    // After reset this reports null, not "-1"; "-1" comes only from the 全部 entry.
                    onLawyerMajorFilterViewClickListener.onConfirm(selectedMajorId);
                }
                break;
        }
    }

    public void setMajorCategoryList(List<LawyerMajorBean> list) {
        radioButtons.clear();
        // A copy, so the prepended entry never changes the caller's list; button tags index this
        // copy.
        List<LawyerMajorBean> beanList = new ArrayList<>();
        beanList.addAll(list);
        LawyerMajorBean allBean = new LawyerMajorBean();
        allBean.setName("全部");
        allBean.setId("-1");
        allBean.setHotFlag(0);
        // Prepending shifts the input entries by one: input index 0 becomes button 1 with tag 1.
        beanList.add(0, allBean);
        QMUIFloatLayout floatLayout = findViewById(R.id.floatlayout_major_filter_view);
        floatLayout.removeAllViews();
        for (int i = 0; i < beanList.size(); i++) {
            final LawyerMajorBean majorBean = beanList.get(i);
            RadioButton button = new RadioButton(getContext());
            button.setText(majorBean.getName());
            button.setId(getResources().getIdentifier("major_category"+i, "id", getContext().getPackageName()));
            button.setTextSize(FontUtil.fontSize(14));
            Drawable drawable= getContext().getDrawable(R.drawable.background_single_select);
            button.setBackground(drawable);
            button.setButtonDrawable(getContext().getDrawable(android.R.color.transparent));
            button.setTextAppearance(R.style.RadioGroupButtonStyle);
            // 获取屏幕密度
            float scale = Resources.getSystem().getDisplayMetrics().density;
            // Sizes are dp scaled by density: at 3.0 the button is 84 px tall with 48 px of side
            // padding.
            button.setHeight((int) (28 * scale));
            button.setPadding((int) (16 * scale), 0, (int) (16 * scale), 0);
            floatLayout.addView(button);
            button.setTag(i);
            radioButtons.add(button);
            // Matching currentMajorId restores the previous pick; the test is false while
            // currentMajorId is null.
            if (majorBean.getId().equals(currentMajorId)){
                button.setChecked(true);
                selectedMajorId = currentMajorId;
            }
            button.setOnClickListener(new OnSafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // The tag gives the shared position in beanList and radioButtons; all buttons
                    // are unchecked before one is checked, so only the clicked one stays checked.
                    int index = (int) v.getTag();
                    for (RadioButton button : radioButtons) {
                        button.setChecked(false);
                    }
                    radioButtons.get(index).setChecked(true);
                    selectedMajorId = beanList.get(index).getId();
                    currentMajorId = beanList.get(index).getId();
                }
            });
        }
    }

    public void setOnLawyerMajorFilterViewClickListener(
            OnLawyerMajorFilterViewClickListener onLawyerMajorFilterViewClickListener) {
        this.onLawyerMajorFilterViewClickListener = onLawyerMajorFilterViewClickListener;
    }

    public interface OnLawyerMajorFilterViewClickListener {
        void onConfirm(String majorId);
    }
}
