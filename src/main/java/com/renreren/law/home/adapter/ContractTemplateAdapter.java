/*
 * Shows contract templates as cells with a cover image loaded through Glide and a title. The
 * clicked template is reported to an OnItemListener, whose field is read only when a click
 * happens.
 */
package com.renreren.law.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renreren.law.R;
import com.renreren.law.home.bean.ContractTemplateBean;
import com.renreren.law.utils.OnSafeClickListener;

import java.util.List;

public class ContractTemplateAdapter extends RecyclerView.Adapter {

    private List<ContractTemplateBean> contractTemplateBeanList;
    private OnItemListener onItemListener;

    public ContractTemplateAdapter(List<ContractTemplateBean> contractTemplateBeanList) {
        this.contractTemplateBeanList = contractTemplateBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_contract_template, parent, false);
        ContractTemplateViewHolder contractTemplateViewHolder = new ContractTemplateViewHolder(view);
        return contractTemplateViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContractTemplateBean bean = contractTemplateBeanList.get(position);

        // 封面
        String imgUrl = bean.getPreviewImgUrl().split(",")[0];
        ImageView imageView = holder.itemView.findViewById(R.id.imageview_contract_template);
        if (imgUrl != null) {
            // Glide is tied to the item view, so the load follows that view's lifecycle. Loading
            // into the same ImageView on a rebind replaces the earlier request for that view.
            Glide.with(holder.itemView).load(imgUrl).into(imageView);
        }


        // 标题
        TextView nameTextView = holder.itemView.findViewById(R.id.textview_contract_template_name);
        nameTextView.setText(bean.getTitle());

        // Set on each bind, so the handler captures the bean for this position rather than the one
        // the recycled row showed before.
        holder.itemView.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onItemClick(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return contractTemplateBeanList.size();
    }

    static class ContractTemplateViewHolder extends RecyclerView.ViewHolder {
        public ContractTemplateViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onItemClick(ContractTemplateBean contractTemplateBean);
    }
}
