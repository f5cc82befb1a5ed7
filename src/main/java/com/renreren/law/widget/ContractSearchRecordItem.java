/*
 * A tappable row for one past search term: setRecordName fills the label, and a tap on the row's
 * container reports the label's current text to the listener.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renreren.law.R;
import com.renreren.law.utils.OnSafeClickListener;

public class ContractSearchRecordItem extends LinearLayout {

    private OnItemListener onItemListener;
    private TextView tvName;

    public ContractSearchRecordItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_contract_search_record_item, this);
        tvName = findViewById(R.id.tv_contract_search_item);

        LinearLayout container = findViewById(R.id.container_contract_search_item);
        container.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (onItemListener != null) {
                    // The text is read back from the TextView instead of being stored, so the
                    // value reported is whatever setRecordName last set, or the layout's initial
                    // text if it was never called.
                    onItemListener.onItemClick(tvName.getText().toString());
                }
            }
        });
    }

    public void setRecordName(String name) {
        tvName.setText(name);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }

    public interface OnItemListener {
        void onItemClick(String recordName);
    }
}
