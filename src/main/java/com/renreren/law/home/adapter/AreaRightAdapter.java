/*
 * Lists areas by name and passes the clicked area's bean to the registered OnAreaRightClick.
 * Unlike the left list, it keeps no selection.
 */
package com.renreren.law.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.R;
import com.renreren.law.home.bean.AreaBean;
import com.renreren.law.utils.OnSafeClickListener;

import java.util.List;

public class AreaRightAdapter extends RecyclerView.Adapter {
    private List<AreaBean> areaBeanList;
    private OnAreaRightClick rightClick;

    public AreaRightAdapter(List<AreaBean> areaBeanList) {
        this.areaBeanList = areaBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_area_right, parent, false);
        AreaRightViewHolder areaRightViewHolder = new AreaRightViewHolder(view);
        return areaRightViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AreaBean areaBean = areaBeanList.get(position);
        // 绑定数据
        TextView areaNameTv = holder.itemView.findViewById(R.id.area_right_name);
        areaNameTv.setText(areaBean.getName());

        // A new listener is set on every bind, so it captures this position's bean. A recycled row
        // therefore reports the area it now shows, not the one it was created for.
        holder.itemView.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The callback is read when the click happens. A listener registered after binding
                // still receives clicks, and clicks made before any registration are dropped.
                if (rightClick != null) {
                    rightClick.onClickItem(areaBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return areaBeanList.size();
    }

    /**
     * Replaces any earlier callback. Passing null stops click reports.
     */
    public void onAreaRightClickItem(OnAreaRightClick rightClick) {
        this.rightClick  = rightClick;
    }

    public interface OnAreaRightClick {
        public void onClickItem(AreaBean areaBean);
    }

    static class AreaRightViewHolder extends RecyclerView.ViewHolder {

        public AreaRightViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
