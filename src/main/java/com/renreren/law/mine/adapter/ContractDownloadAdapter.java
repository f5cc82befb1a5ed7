/*
 * Fills a RecyclerView with contract download records. Each row shows the title, a version label,
 * the download time and the fee, plus a download button that opens the contract detail page in a
 * web view for that record's id. The holder keeps no view references, so every bind looks its
 * views up again.
 */
package com.renreren.law.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.R;
import com.renreren.law.mine.bean.ContractRecordBean;
import com.renreren.law.utils.MyRouter;
import com.renreren.law.utils.OnSafeClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ContractDownloadAdapter extends RecyclerView.Adapter<ContractDownloadAdapter.ContractDownloadHolder> {

    /**
     * The caller's list is kept by reference, not copied. Changes the caller makes to it appear
     * only after a notify call on this adapter.
     */
    private List<ContractRecordBean> contractRecordBeanList;
    private Activity mActivity;

    public ContractDownloadAdapter (Activity activity, List<ContractRecordBean> contractRecordBeanList) {
        this.contractRecordBeanList = contractRecordBeanList;
        mActivity = activity;
    }

    @NonNull
    @NotNull
    @Override
    public ContractDownloadHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_contract_download, parent, false);
        ContractDownloadHolder holder = new ContractDownloadHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ContractDownloadHolder holder, int position) {
        ContractRecordBean bean = contractRecordBeanList.get(position);

        TextView tv_name = holder.itemView.findViewById(R.id.tv_contract_record_name);
        tv_name.setText(bean.getTitle());

        TextView tv_type = holder.itemView.findViewById(R.id.tv_contract_record_type);
        // Type 1 maps to "纯净版". Any other value, 0 included, maps to "备注版".
        tv_type.setText("类型：" + ((bean.getType() == 1) ? "纯净版" : "备注版"));

        TextView tv_time = holder.itemView.findViewById(R.id.tv_contract_record_download_time);
        tv_time.setText("下载时间：" + bean.getCreateTime());

        LinearLayout linearLayout = holder.itemView.findViewById(R.id.btn_contract_record_download);
        // INVISIBLE rather than GONE keeps the button's space, so rows stay aligned whether or not
        // a record can be downloaded.
        linearLayout.setVisibility(bean.isCanDownload() ? View.VISIBLE : View.INVISIBLE);
        // A new listener is set on every bind, which replaces the one left on a recycled row. The
        // URL is therefore built from the current bean: the resource string plus "?id=42" for id
        // 42.
        linearLayout.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //打开合同详情链接
                String url = holder.itemView.getResources().getString(R.string.contractDetail) + "?id=" + bean.getId();
                MyRouter.toWeb(mActivity, url);
            }
        });

        TextView tv_fee = holder.itemView.findViewById(R.id.tv_contract_record_totalfee);
        tv_fee.setText("￥" + String.valueOf(bean.getTotalFee()));

    }

    @Override
    public int getItemCount() {
        return contractRecordBeanList.size();
    }


    static class ContractDownloadHolder extends RecyclerView.ViewHolder {

        public ContractDownloadHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }

}
