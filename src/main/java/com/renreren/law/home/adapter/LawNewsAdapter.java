/*
 * Shows legal news items as rows with a Glide-loaded cover, title, publish date and read count. It
 * uses the same row layout as the news group of HomeAdapter and reports the clicked item to an
 * OnItemClickListener set through setOnItemClick.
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
import com.renreren.law.home.bean.NewsBean;
import com.renreren.law.utils.OnSafeClickListener;

import java.util.List;

public class LawNewsAdapter extends RecyclerView.Adapter<LawNewsAdapter.LawNewsViewHolder> {

    /**
     * The caller's list is held by reference, not copied. Changes to it appear on the next bind
     * after the caller notifies the adapter.
     */
    private List<NewsBean> newsList;
    private OnItemClickListener onItemClickListener;

    public LawNewsAdapter(List<NewsBean> newsList) {
        this.newsList = newsList;
    }

    @NonNull
    @Override
    public LawNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_home_law_news, parent, false);
        LawNewsViewHolder lawNewsViewHolder = new LawNewsViewHolder(view);
        return lawNewsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LawNewsViewHolder holder, int position) {
        // The position comes from RecyclerView and indexes newsList directly. The list must not
        // shrink without a matching notify, or this get throws.
        NewsBean newsBean = newsList.get(position);

        // 封面
        ImageView imageView = holder.itemView.findViewById(R.id.imageview_cell_news);

        Glide.with(holder.itemView).load(newsBean.getCoverUrl()).into(imageView);

        // 标题
        TextView titleTextView = holder.itemView.findViewById(R.id.textview_cell_news_title);
        titleTextView.setText(newsBean.getTitle());

        // 时间
        TextView dateTextView = holder.itemView.findViewById(R.id.textview_cell_news_date);
        dateTextView.setText(newsBean.getPublishDate());

        // 阅读数
        TextView readCountTextView = holder.itemView.findViewById(R.id.textview_cell_news_read_count);
        // The count is followed by " 阅读". For example, 42 becomes "42 阅读".
        readCountTextView.setText(newsBean.getReadCount() + " 阅读");

        // Set on every bind, so the handler captures this row's bean. The listener field is read
        // at click time, so a listener registered later still receives clicks, and clicks made
        // before any registration are ignored.
        holder.itemView.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(newsBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    static class LawNewsViewHolder extends RecyclerView.ViewHolder {

        public LawNewsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(NewsBean newsBean);
    }
}
