/*
 * Binds OrderBean entries to order cells, showing the title, status, creation time, expiry date
 * and fee. Each label is prefixed or suffixed with fixed text. The holder stores nothing, so views
 * are found again on each bind.
 */
package com.renreren.law.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.R;
import com.renreren.law.mine.bean.OrderBean;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderHolder> {

    /**
     * The list is held by reference. Rows reflect the caller's changes to it only after the
     * adapter is notified.
     */
    private List<OrderBean> orderList;

    public MyOrderAdapter(List<OrderBean> orderBeans) {
        orderList = orderBeans;
    }

    @NonNull
    @Override
    public MyOrderAdapter.MyOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_my_order, parent, false);
        MyOrderHolder holder = new MyOrderHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderAdapter.MyOrderHolder holder, int position) {
        OrderBean orderBean = orderList.get(position);
        TextView titleTextview = holder.itemView.findViewById(R.id.textview_order_title);
        titleTextview.setText(orderBean.getOrderContent());
        TextView statusTextview = holder.itemView.findViewById(R.id.textview_order_status);
        statusTextview.setText(orderBean.getStatus());
        TextView createTimeTextview = holder.itemView.findViewById(R.id.textview_create_time);
        // The prefixes are fixed text; a time of "2020-01-01" becomes "订单时间：2020-01-01".
        createTimeTextview.setText("订单时间：" + orderBean.getCreateTime());
        TextView expireTimeTextview = holder.itemView.findViewById(R.id.textview_expire_time);
        expireTimeTextview.setText("有效期至：" + orderBean.getExpiryDate());
        TextView feeTextview = holder.itemView.findViewById(R.id.textview_order_fee);
        // The fee gets a "元" suffix, so a fee of 99 shows as "99元".
        feeTextview.setText(orderBean.getOrderFee() + "元");
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    static class MyOrderHolder extends RecyclerView.ViewHolder {

        public MyOrderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
