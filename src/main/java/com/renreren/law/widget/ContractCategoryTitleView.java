/*
 * A category title cell with a name and an underline image that showLine toggles.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renreren.law.R;

public class ContractCategoryTitleView extends LinearLayout {

    private TextView tvName;
    private ImageView ivLine;

    public ContractCategoryTitleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_contract_category, this);
        tvName = this.findViewById(R.id.view_contract_category_name);
        ivLine = this.findViewById(R.id.view_contract_category_line);
    }


    public void setName(String name) {
        tvName.setText(name);
    }

    public void showLine(boolean visible) {
        // INVISIBLE rather than GONE keeps the line's space, so the cell's height does not change
        // when the line is hidden.
        ivLine.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
