/*
 * Shows contract categories by name and passes the clicked category's bean to an OnItemListener. A
 * fresh click handler is bound on each bind, so the handler always refers to the bean now shown in
 * that row.
 */
package com.renreren.law.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.R;
import com.renreren.law.home.bean.ContractCategoryBean;
import com.renreren.law.utils.OnSafeClickListener;

import java.util.List;

public class ContractCategoryAdapter extends RecyclerView.Adapter {

    private List<ContractCategoryBean> mList;
    private OnItemListener onItemListener;

    /**
     * The caller's list is held by reference, not copied. Changes the caller makes to it are what
     * later binds read, once the adapter has been notified.
     */
    public ContractCategoryAdapter(Context context, List<ContractCategoryBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_contract_category, parent, false);
        ContractCategoryViewHolder viewHolder = new ContractCategoryViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView and indexes mList directly. The list must not
        // shrink between a change and the matching notify call.
        ContractCategoryBean bean = mList.get(position);

        TextView nameTextView = holder.itemView.findViewById(R.id.cell_contract_category_name);
        nameTextView.setText(bean.getName());

        holder.itemView.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The field stays null until setOnItemListener is called. Clicks made before then
                // do nothing.
                if (onItemListener != null) {
                    onItemListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Can be called before or after the list is shown, because the field is only read at click
     * time.
     */
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public static class ContractCategoryViewHolder extends RecyclerView.ViewHolder {

        public ContractCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemListener {
        void onItemClick(ContractCategoryBean contractCategoryBean);
    }
}
