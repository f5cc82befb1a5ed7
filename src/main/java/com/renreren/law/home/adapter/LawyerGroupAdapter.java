/*
 * Builds detailed lawyer cards from cell_lawyer_group: avatar, name, title, honor tags split from
 * one comma-separated string, expertise category, company, reply speed and qualification intro.
 * Each card has two tap targets. The contact button calls onContactClick, and the rest of the row
 * calls onLawyerDetail, each with the bound bean. Both are ignored until setOnItemClick supplies a
 * handler. The Context given to the constructor is used only to create the honor tag views.
 */
package com.renreren.law.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.renreren.law.R;
import com.renreren.law.home.bean.LawyerBean;
import com.renreren.law.utils.OnSafeClickListener;
import com.renreren.law.widget.LawyerHonorView;

import java.util.List;

public class LawyerGroupAdapter extends RecyclerView.Adapter<LawyerGroupAdapter.LawyerGroupViewHolder> {

    /**
     * Separates the two taps a card can receive: opening the lawyer's detail, or starting contact.
     */
    public interface OnItemClick {
        void onLawyerDetail(LawyerBean lawyerBean);
        void onContactClick(LawyerBean lawyerBean);
    }

    /**
     * Null until setOnItemClick is called. Both click handlers check it before use.
     */
    private OnItemClick onItemClick;
    private List<LawyerBean> lawyerBeanList;
    /**
     * Used only to construct LawyerHonorView instances during binding. It is separate from the
     * parent's context used for inflation.
     */
    private Context mContext;
    public LawyerGroupAdapter(Context context,List<LawyerBean> lawyerBeans) {
        mContext = context;
        lawyerBeanList = lawyerBeans;
    }
    @NonNull
    @Override
    public LawyerGroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_lawyer_group,viewGroup,false);
        LawyerGroupViewHolder holder = new LawyerGroupViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LawyerGroupViewHolder viewHolder, int position) {
        LawyerBean lawyerBean = lawyerBeanList.get(position);
        ImageView imageView = viewHolder.itemView.findViewById(R.id.imageview_cell_group_lawyer);
        Glide.with(viewHolder.itemView).load(lawyerBean.getAvatar()).into(imageView);

        TextView nameTextView = viewHolder.itemView.findViewById(R.id.textview_cell_group_lawyer_name);
        nameTextView.setText(lawyerBean.getName());

        TextView lawyerTitleTextView = viewHolder.itemView.findViewById(R.id.textview_lawyer_title);
        lawyerTitleTextView.setText(lawyerBean.getTitle());

        QMUIFloatLayout honorLayout = viewHolder.itemView.findViewById(R.id.float_layout_lawyer_honor);
        // recycled rows still hold the previous lawyer's honor tags
        honorLayout.removeAllViews();

        // getHonor must not be null, because split is called on it directly. For example, "A,B"
        // gives two tags, and "A,B," also gives two because String.split drops trailing empty
        // strings.
        String[] honors = lawyerBean.getHonor().split(",");
        for (int j = 0; j < honors.length; j++) {
            String honor = honors[j];
            // A new tag view is built for each honor on every bind. This depends on removeAllViews
            // above to keep tags from piling up on recycled rows.
            LawyerHonorView lawyerHonorView = new LawyerHonorView(mContext);
            lawyerHonorView.setHonorTitle(honor);
            honorLayout.addView(lawyerHonorView);
        }

        TextView areaTextView = viewHolder.itemView.findViewById(R.id.textview_cell_group_area_expertise);
        areaTextView.setText(lawyerBean.getMajorCategoryName());

        TextView companyNameTextView = viewHolder.itemView.findViewById(R.id.textview_lawyer_company_name);
        companyNameTextView.setText(lawyerBean.getCompanyName());

        TextView replySpeedTextView = viewHolder.itemView.findViewById(R.id.textview_lawyer_reply_speed);
        replySpeedTextView.setText(lawyerBean.getReplySpeed());

        TextView qualificationIntroTextView = viewHolder.itemView.findViewById(R.id.textview_lawyer_qualification_intro);
        qualificationIntroTextView.setText(lawyerBean.getQualificationIntro());

        LinearLayout buttonContactNow = viewHolder.itemView.findViewById(R.id.button_contact_now);


        // The button has its own click listener, so a tap on it is handled by the button and does
        // not also open the row's detail.
        buttonContactNow.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onContactClick(lawyerBean);
                }
            }
        });



        // Any tap outside the contact button lands here and asks for the lawyer detail.
        viewHolder.itemView.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if(onItemClick != null) {
                    onItemClick.onLawyerDetail(lawyerBean);
                }
            }
        });

    }

    /**
     * Can be set or replaced at any time, because both click handlers read the field only when a
     * tap happens.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return lawyerBeanList.size();
    }


    /**
     * Holds no view references, so onBindViewHolder looks up every child view each time.
     */
    static class LawyerGroupViewHolder extends RecyclerView.ViewHolder {
        public LawyerGroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
