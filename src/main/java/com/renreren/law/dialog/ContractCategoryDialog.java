/*
 * Shows a tree of contract categories as a drill-down list. Tapping a category that has children
 * swaps the list contents for those children and appends the category to a path, which
 * reloadHeader redraws as a row of titles. Tapping a leaf hands it to the registered
 * OnItemListener and closes the dialog. The adapter callback and reloadHeader share the list and
 * the path, and the header can only be drawn after onCreate has found its container.
 */
package com.renreren.law.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.R;
import com.renreren.law.home.adapter.ContractCategoryAdapter;
import com.renreren.law.home.bean.ContractCategoryBean;
import com.renreren.law.widget.ContractCategoryTitleView;

import java.util.ArrayList;
import java.util.List;

public class ContractCategoryDialog extends Dialog {

    private Context mContext;
    /**
     * Copy of the constructor list, so clearing it while drilling down leaves the caller's list
     * untouched; each level replaces its contents in place.
     */
    private List<ContractCategoryBean> mList;
    /**
     * Categories picked so far, from the top level down; each drill-down appends one.
     */
    private List<ContractCategoryBean> selectedList;

    private LinearLayout linearLayoutContainer;
    private RecyclerView recyclerView;
    private ContractCategoryAdapter adapter;
    private ContractCategoryDialog.OnItemListener onItemListener;

    public ContractCategoryDialog(@NonNull Context context, int themeResId, List<ContractCategoryBean> list) {
        super(context, themeResId);
        this.mContext = context;
        this.mList = new ArrayList<>(list);
        this.selectedList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contract_category);

        linearLayoutContainer = findViewById(R.id.select_contract_category_header);
        recyclerView = findViewById(R.id.recyclerView_select_contract_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ContractCategoryAdapter(mContext,mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new ContractCategoryAdapter.OnItemListener() {
            @Override
            public void onItemClick(ContractCategoryBean bean) {
                // A null child list and an empty one both count as a leaf.
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    mList.clear();
                    List<ContractCategoryBean> list = bean.getChildren();
                    mList.addAll(list);
                    // The contents changed in place, so the whole list is redrawn.
                    adapter.notifyDataSetChanged();
                    selectedList.add(bean);
                    reloadHeader();
                } else {
                    // With no listener registered, a leaf tap does nothing and the dialog stays
                    // open.
                    if (onItemListener != null) {
                        onItemListener.onItemClick(bean);
                        dismiss();
                    }
                }
            }
        });

        // On first draw the path is empty, so only the placeholder title appears.
        reloadHeader();

        ImageButton imageButton = findViewById(R.id.button_draft_review_close);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Rebuilds the header from scratch: one title per selected category, then one placeholder
     * title, which is the only one drawn with a line. After two drill-downs, for example, the loop
     * runs three times and gives two names plus the placeholder.
     */
    void reloadHeader() {
        linearLayoutContainer.removeAllViews();
        for (int i = 0; i < selectedList.size() + 1; i++) {
            ContractCategoryTitleView view = new ContractCategoryTitleView(mContext);
            if (i < selectedList.size()) {
                ContractCategoryBean bean = selectedList.get(i);
                view.setName(bean.getName());
                view.showLine(false);
                linearLayoutContainer.addView(view);
            } else {
                view.setName("请选择");
                view.showLine(true);
                linearLayoutContainer.addView(view);
            }
        }
    }

    public interface OnItemListener {
        void onItemClick(ContractCategoryBean bean);
    }

    public void setOnItemListener(ContractCategoryDialog.OnItemListener listener) {
        this.onItemListener = listener;
    }

}
