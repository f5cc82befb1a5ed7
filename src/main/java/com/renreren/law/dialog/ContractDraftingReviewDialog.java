/*
 * Shows a fixed drafting-review dialog from its layout, with the original price struck through and
 * a close button that dismisses it.
 */
package com.renreren.law.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renreren.law.R;

public class ContractDraftingReviewDialog extends Dialog implements View.OnClickListener {


    public ContractDraftingReviewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contract_drafting_review);
        ImageButton imageButton = findViewById(R.id.button_draft_review_close);
        imageButton.setOnClickListener(this);
        TextView textView = findViewById(R.id.textview_draft_review_origin_price);
        // OR-ing the strike-through flag into the current paint flags keeps every flag already
        // set.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
