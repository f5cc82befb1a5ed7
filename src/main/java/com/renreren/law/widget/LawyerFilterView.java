/*
 * A single-choice filter of four radio buttons with reset and confirm buttons, all handled by this
 * view's onClick. A radio click stores a code in workYears and checks only that button through
 * selectLawyer. Reset clears both the code and the checks, and confirm hides the panel and reports
 * the code if one is set.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.renreren.law.R;

import java.util.ArrayList;
import java.util.List;

public class LawyerFilterView extends LinearLayout implements View.OnClickListener {
    /**
     * Null means no choice; otherwise 1 to 4, following the order the buttons were added to
     * radioButtons.
     */
    private Integer workYears;
    private List<RadioButton> radioButtons;
    private View lawyerFilterView;
    private OnButtonClickCallback clickCallback;

    public LawyerFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lawyerFilterView= LayoutInflater.from(context).inflate(R.layout.view_lawyer_filter,this);
        this.radioButtons = new ArrayList<>();
        Button reset = findViewById(R.id.button_lawyer_filter_reset);
        reset.setOnClickListener(this);
        Button confirm= findViewById(R.id.button_lawyer_filter_confirm);
        confirm.setOnClickListener(this);
        RadioButton year1 = findViewById(R.id.radio_button_year_1);
        year1.setOnClickListener(this);
        RadioButton year3 = findViewById(R.id.radio_button_year_3);
        year3.setOnClickListener(this);
        RadioButton year5 = findViewById(R.id.radio_button_year_5);
        year5.setOnClickListener(this);
        RadioButton year10 = findViewById(R.id.radio_button_year_10);
        year10.setOnClickListener(this);
        // The add order fixes the indexes selectLawyer uses: 0 for year1 up to 3 for year10.
        radioButtons.add(year1);
        radioButtons.add(year3);
        radioButtons.add(year5);
        radioButtons.add(year10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_lawyer_filter_reset:
                // Reset unchecks the buttons and drops the choice, so a later confirm reports
                // nothing until another option is picked.
                workYears = null;
                for (RadioButton radioButton:radioButtons){
                    radioButton.setChecked(false);
                }
                break;
            case R.id.button_lawyer_filter_confirm:
                // The panel closes on every confirm, even with nothing to report.
                setVisibility(GONE);
                if (clickCallback !=null){
                    if (workYears != null) {
                        // workYears is kept after confirm, so confirming again without changes
                        // repeats the same code.
                        clickCallback.onConfirm(workYears);
                    }
                }
                break;
            case R.id.radio_button_year_1:
                workYears =1;
                selectLawyer(0);
                break;
            case R.id.radio_button_year_3:
                // The code differs from the number in the id: this button sends 2, year_5 sends 3
                // and year_10 sends 4.
                workYears =2;
                selectLawyer(1);
                break;
            case R.id.radio_button_year_5:
                workYears = 3;
                selectLawyer(2);
                break;
            case R.id.radio_button_year_10:
                workYears =4;
                selectLawyer(3);
                break;
        }
    }

    /**
     * 执行radio选择
     * @param index
     */
    void selectLawyer(int index){
        // Clearing all first leaves only the chosen button checked; index must be 0 to 3.
        for (RadioButton radioButton:radioButtons){
            radioButton.setChecked(false);
        }
        radioButtons.get(index).setChecked(true);
    }

    public void onButtonClickCallback(OnButtonClickCallback callback){
        this.clickCallback = callback;
    }

    public interface OnButtonClickCallback{
        void onConfirm( Integer workYears);
    }
}
