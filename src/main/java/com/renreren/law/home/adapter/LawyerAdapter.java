/*
 * Shows a list of LawyerBean records as RecyclerView rows built from cell_item_lawyer, with the
 * avatar loaded by Glide, the name, a work-years bracket label and the company name. The
 * constructor stores the caller's list itself, and onBindViewHolder and getItemCount both read it.
 * A row tap passes that row's bean to an optional OnItemClickListener, through an
 * OnSafeClickListener wrapper. Until a listener is set, taps do nothing.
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
import com.renreren.law.home.bean.LawyerBean;
import com.renreren.law.utils.OnSafeClickListener;

import java.util.List;

public class LawyerAdapter extends RecyclerView.Adapter<LawyerAdapter.LawyerViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called. The click handler checks for null, so
     * binding works without a listener.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(LawyerBean lawyerBean);
    }


    /**
     * This is the caller's list, not a copy, so it must not be null. Changes the caller makes show
     * up on the next bind or count.
     */
    private List<LawyerBean> lawyerList;
    public LawyerAdapter(List<LawyerBean> lawyerBeans) {
        lawyerList = lawyerBeans;
    }

    @NonNull
    @Override
    public LawyerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_item_lawyer,viewGroup,false);

        LawyerViewHolder holder = new LawyerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LawyerViewHolder viewHolder, int position) {
        // position must lie inside lawyerList, whose size getItemCount reports.
        LawyerBean lawyerBean = lawyerList.get(position);
        ImageView imageView = viewHolder.itemView.findViewById(R.id.imageview_cell_lawyer);
        // Glide loads the avatar URL asynchronously into this row's ImageView, and the load is
        // tied to the lifecycle of itemView.
        Glide.with(viewHolder.itemView).load(lawyerBean.getAvatar()).into(imageView);

        TextView textView = viewHolder.itemView.findViewById(R.id.textview_cell_lawyer_name);
        textView.setText(lawyerBean.getName());

        TextView workYearTextView = viewHolder.itemView.findViewById(R.id.textview_cell_lawyer_work_year);
        // getWorkYearsStr turns the numeric workYears code into a label, so workYears must be set
        // on the bean.
        workYearTextView.setText(lawyerBean.getWorkYearsStr());

        TextView workPlaceTextView = viewHolder.itemView.findViewById(R.id.textview_cell_lawyer_work_place);
        workPlaceTextView.setText(lawyerBean.getCompanyName());


        // A fresh listener replaces the one from the row's previous binding, so a recycled row
        // reports the bean it now shows.
        viewHolder.itemView.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The field is read at click time, so a listener set after binding still receives
                // taps.
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(lawyerBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lawyerList.size();
    }

    /**
     * Holds no cached view references, so every bind looks up its views again with findViewById.
     */
    static class LawyerViewHolder extends RecyclerView.ViewHolder {
        public LawyerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
