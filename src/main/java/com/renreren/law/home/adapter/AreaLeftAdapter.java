/*
 * Shows a list of areas in which at most one row is marked as selected, with a visible line and a
 * white background, while every other row gets the page background. A click on a row stores its
 * position as the selection, rebinds every row so the mark moves, and then reports that position
 * to the registered OnAreaLeftClick. Callers can also move or clear the mark through
 * setCurrentPosition.
 */
package com.renreren.law.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.R;
import com.renreren.law.home.bean.AreaBean;

import java.util.List;

public class AreaLeftAdapter extends RecyclerView.Adapter<AreaLeftAdapter.AreaLeftViewHolder> {

    private List<AreaBean> areaBeanList;
    private OnAreaLeftClick leftClick;
    /**
     * When false, no row is marked, not even the one at currentPosition. A click sets it back to
     * true.
     */
    private boolean isClick = true;
    /**
     * Index into areaBeanList of the marked row. It starts at the first row.
     */
    private int currentPosition = 0;

    public AreaLeftAdapter(List<AreaBean> areaBeanList) {
        this.areaBeanList = areaBeanList;
    }

    @NonNull
    @Override
    public AreaLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_area_left, parent, false);
        AreaLeftViewHolder viewHolder = new AreaLeftViewHolder(view);
        // The click listener is attached once per holder here rather than on each bind. The
        // handler therefore reads the holder's position when the click happens, since a recycled
        // holder may show a different row by then.
        itemClickEvent(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AreaLeftViewHolder holder, int position) {
        AreaBean areaBean = areaBeanList.get(position);
        // 绑定数据
        ImageView lineIv = holder.itemView.findViewById(R.id.area_left_line);
        LinearLayout layout = holder.itemView.findViewById(R.id.area_cell_left_container);
        TextView areaNameTv = holder.itemView.findViewById(R.id.area_left_name);

        areaNameTv.setText(areaBean.getName());

        // Both conditions must hold. After setCurrentPosition(3, false), row 3 is drawn like every
        // other row.
        if (position == getCurrentPosition() && isClick) {
            lineIv.setVisibility(View.VISIBLE);
            Drawable drawable = holder.itemView.getContext().getDrawable(R.color.background_white);
            layout.setBackground(drawable);
        } else {
            lineIv.setVisibility(View.INVISIBLE);
            Drawable drawable = holder.itemView.getContext().getDrawable(R.color.background_page);
            layout.setBackground(drawable);
        }

    }

    @Override
    public int getItemCount() {
        return areaBeanList.size();
    }


    static class AreaLeftViewHolder extends RecyclerView.ViewHolder {

        public AreaLeftViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private void itemClickEvent(AreaLeftViewHolder holder) {
        holder.itemView.setOnClickListener( v -> {
            setCurrentPosition(holder.getAbsoluteAdapterPosition(), true);
            // Every row is rebound, so the previously marked row loses its line and white
            // background as well as the new row gaining them.
            notifyDataSetChanged();
            if (leftClick != null) {
                leftClick.onClickItem(currentPosition);
            }
        });
    }
    private int getCurrentPosition() {
        // 获取当前左边列表的选择位置
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition, boolean isClick) {
        // 设置当前左边列表的选择位置
        this.currentPosition = currentPosition;
        this.isClick = isClick;
    }

    public void onAreaLeftClickItem(OnAreaLeftClick leftClick) {
        this.leftClick = leftClick;
    }

    public interface OnAreaLeftClick {
        void onClickItem(int position);
    }
}
