/*
 * Builds the home screen as a grouped list: a banner group, a legal services group, then optional
 * news and lawyer groups. Whether those two appear depends on the lists passed to setData. setData
 * copies both lists, picks the group count and the positions of the news and lawyer groups, and
 * then refreshes. The count, header, layout and bind methods all compare each group position
 * against those positions. Every group except the banner gets a header, and clicks on the service
 * buttons, the header "more" buttons, news rows and lawyer cells are forwarded to the listeners
 * the caller registers.
 */
package com.renreren.law.home.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.stx.xhb.androidx.XBanner;
import com.renreren.law.R;
import com.renreren.law.home.bean.BannerBean;
import com.renreren.law.home.bean.LawyerBean;
import com.renreren.law.home.bean.NewsBean;
import com.renreren.law.utils.OnSafeClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeAdapter extends GroupedRecyclerViewAdapter implements View.OnClickListener {

    /**
     * Assigned only when the banner child is bound. setBannerList must therefore run after that
     * bind, or this field is still null.
     */
    private XBanner xBanner;
    private static final int SECTION_BANNER = 0;
    private static final int SECTION_LAW_SERVICE = 1;
    /**
     * Group position of the news group, or -1 when it is hidden. setData rewrites this and
     * SECTION_LAWYER. Both are static, so every HomeAdapter instance sees the values from the most
     * recent setData call.
     */
    private static int SECTION_LAW_NEWS = 2;

    private static int SECTION_LAWYER = 3;
    /**
     * Child view types of news and lawyers, fixed whatever group they sit in, so that a holder made
     * for one is never reused for the other.
     */
    private static final int TYPE_LAW_NEWS = 2;
    private static final int TYPE_LAWYER = 3;

    private OnSafeClickListener lawServiceClickListener;
    private OnSafeClickListener moreLawyerClickListener;
    private OnSafeClickListener moreLawNewsClickListener;
    private List<NewsBean> newsList = new ArrayList<>();
    private List<LawyerBean> lawyerList = new ArrayList<>();
    private BannerBean[] bannerList;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 2, so until setData runs only the banner and service groups are shown, whatever
     * lists the constructor received.
     */
    private int groupCount = 2;

    /**
     * Both lists are copied into the adapter's own lists. Later changes to the caller's lists are
     * not seen until setData is called with them.
     */
    public HomeAdapter(Context context, List<NewsBean> newsBeanList, List<LawyerBean> lawyerBeanList) {
        super(context);
        this.newsList.clear();
        this.lawyerList.clear();
        this.newsList.addAll(newsBeanList);
        this.lawyerList.addAll(lawyerBeanList);
    }

    public void setData(List<NewsBean> newsBeanList, List<LawyerBean> lawyerBeanList) {
        this.newsList.clear();
        this.lawyerList.clear();
        this.newsList.addAll(newsBeanList);
        this.lawyerList.addAll(lawyerBeanList);

        // Each branch keeps the groups contiguous. With no news, the lawyer group moves up from
        // position 3 to 2. A hidden group gets -1, which no group position ever equals.
        if (newsBeanList.size() > 0 && lawyerBeanList.size() > 0) { // 列表都有数据
            groupCount = 4;
            SECTION_LAW_NEWS = 2;
            SECTION_LAWYER = 3;
        } else if (newsBeanList.size() == 0 && lawyerBeanList.size() > 0) { // 法律资讯列表无数据，律师列表有数据
            groupCount = 3;
            SECTION_LAW_NEWS = -1;
            SECTION_LAWYER = 2;
        } else if (newsBeanList.size() > 0 && lawyerBeanList.size() == 0) { // 法律资讯列表有数据，律师列表无数据
            groupCount = 3;
            SECTION_LAW_NEWS = 2;
            SECTION_LAWYER = -1;
        } else if (newsBeanList.size() == 0 && lawyerBeanList.size() == 0) { // 法律资讯列表无数据，律师列表无数据
            groupCount = 2;
            SECTION_LAW_NEWS = -1;
            SECTION_LAWYER = -1;
        }
        // 刷新列表
        this.notifyDataChanged();
    }

    /**
     * Stores the array and, if it is not null, gives it to the banner with the custom_banner
     * layout. Each page's image is then loaded by Glide, tied to the given fragment. A null array
     * only sets the stored field to null and leaves the banner as it was.
     */
    public void setBannerList(Fragment fragment, BannerBean[] bannerList) {
        this.bannerList = bannerList;
        if (bannerList == null) {
            return;
        }
        // 设置轮播数据
        xBanner.setBannerData(R.layout.custom_banner, Arrays.asList(bannerList));
        // 加载image图片文件
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.custom_banner);

                BannerBean bannerBean = (BannerBean) model;
                // 将url图片设置到imageView
                Glide.with(fragment).load(bannerBean.getXBannerUrl()).into(imageView);
            }
        });
    }


    @Override
    public int getGroupCount() {
        return groupCount;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each news item is its own child. The lawyer group is a single child holding a horizontal
        // list, and the banner and service groups have one child each.
        if (groupPosition == SECTION_LAW_NEWS) {
            return newsList.size();
        } else if (groupPosition == SECTION_LAWYER) {
            return lawyerList.size() > 0 ? 1 : 0;
        } else {
            return 1;
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // 广告不需要
        return groupPosition != SECTION_BANNER;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.header_group_list;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {

        // Banner and services types equal their group positions; news and lawyers have their own.
        if (viewType == SECTION_BANNER) {
            return R.layout.cell_home_banner;
        } else if (viewType == SECTION_LAW_SERVICE) {
            return R.layout.cell_home_law_service;
        } else if (viewType == TYPE_LAW_NEWS) {
            return R.layout.cell_home_law_news;
        } else if (viewType == TYPE_LAWYER) {
            return R.layout.cell_home_lawyer;
        }
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        ImageButton button = holder.get(R.id.header_button_more);
        TextView titleTextView = holder.get(R.id.shop_header_title);
        // 获取屏幕密度（像素比例：0.75/1.0/1.5/2.0/3.0）
        float density = Resources.getSystem().getDisplayMetrics().density;
        // A header is reused across groups, so what another group showed is hidden first.
        button.setVisibility(View.GONE);
        holder.get(R.id.custom_header_top).setVisibility(View.GONE);
        holder.get(R.id.custom_header_bottom).setVisibility(View.GONE);

        if (groupPosition == SECTION_LAW_SERVICE) {
            titleTextView.setText("法律服务");

        } else if (groupPosition == SECTION_LAW_NEWS) {
            titleTextView.setText("法律资讯");
            button.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = holder.get(R.id.custom_header_bottom);
            linearLayout.setVisibility(View.VISIBLE);
            // 14 dp of space below the news header, converted to pixels. At density 2.0 this is 28
            // px.
            linearLayout.getLayoutParams().height = (int) (14.0f * density);
            // The callback field is read at click time, so a listener registered later still takes
            // effect.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreLawNewsClickListener != null) {
                        moreLawNewsClickListener.onClick(v);
                    }
                }
            });
        } else if (groupPosition == SECTION_LAWYER) {
            titleTextView.setText("律师广场");
            LinearLayout linearLayout = holder.get(R.id.custom_header_top);
            linearLayout.setVisibility(View.VISIBLE);
            // 8 dp of space above the lawyer header. At density 3.0 this gives 24 px.
            linearLayout.getLayoutParams().height = (int) (8.0f * density);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreLawyerClickListener != null) {
                        moreLawyerClickListener.onClick(v);
                    }
                }
            });
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        if (groupPosition == SECTION_BANNER) { // 广告
            xBanner = holder.itemView.findViewById(R.id.home_banner);
            // The width is only known after layout, so the resize is posted to run once the banner
            // has been measured. The height keeps a 351:200 ratio: a width of 1053 px gives 600
            // px.
            xBanner.post(new Runnable() {
                @Override
                public void run() {
                    int width = xBanner.getWidth();
                    double height = width * 200 / 351.0;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) height);
                    xBanner.setLayoutParams(layoutParams);
                }
            });
        } else if (groupPosition == SECTION_LAWYER) { // 律师广场
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerview_lawyer);
            // 创建 adapter
            LawyerAdapter lawyerAdapter = new LawyerAdapter(lawyerList);
            // 创建 layoutManager
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
            // 设置横向
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // 设置给 recyclerview
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(lawyerAdapter);

            // Lawyer clicks from the inner list are passed up through this adapter's
            // OnItemClickListener.
            lawyerAdapter.setOnItemClickListener(new LawyerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(LawyerBean lawyerBean) {
                    if (HomeAdapter.this.onItemClickListener != null) {
                        HomeAdapter.this.onItemClickListener.onLawyerItemClick(lawyerBean);
                    }
                }
            });

        } else if (groupPosition == SECTION_LAW_SERVICE) { // 法律服务
            // All eight service buttons share this adapter as their listener; see onClick.
            RadioButton flzxButton = holder.get(R.id.radio_button_flzx);
            flzxButton.setOnClickListener(this);

            RadioButton htqcButton = holder.get(R.id.radio_button_htqc);
            htqcButton.setOnClickListener(this);

            RadioButton htshButton = holder.get(R.id.radio_button_htsh);
            htshButton.setOnClickListener(this);

            RadioButton htxzButton = holder.get(R.id.radio_button_htxz);
            htxzButton.setOnClickListener(this);

            RadioButton qyfwButton = holder.get(R.id.radio_button_qyfw);
            qyfwButton.setOnClickListener(this);

            RadioButton srlsButton = holder.get(R.id.radio_button_srls);
            srlsButton.setOnClickListener(this);

            RadioButton zscqButton = holder.get(R.id.radio_button_zscq);
            zscqButton.setOnClickListener(this);

            RadioButton gdfwButton = holder.get(R.id.radio_button_gdfw);
            gdfwButton.setOnClickListener(this);

        } else if (groupPosition == SECTION_LAW_NEWS) { // 法律资讯

            // childPosition indexes newsList directly, because getChildrenCount gives the news
            // group one child per item.
            NewsBean newsBean = newsList.get(childPosition);
            // 封面
            ImageView imageView = holder.get(R.id.imageview_cell_news);

            Glide.with(holder.itemView).load(newsBean.getCoverUrl()).into(imageView);

            // 标题
            TextView titleTextView = holder.get(R.id.textview_cell_news_title);
            titleTextView.setText(newsBean.getTitle());

            // 时间
            TextView dateTextView = holder.get(R.id.textview_cell_news_date);
            dateTextView.setText(newsBean.getPublishDate());

            // 阅读数
            TextView readCountTextView = holder.get(R.id.textview_cell_news_read_count);
            // The read count is shown with a " 阅读" suffix. For example, 120 becomes "120 阅读".
            readCountTextView.setText(newsBean.getReadCount() + " 阅读");

            holder.itemView.setOnClickListener(new OnSafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (HomeAdapter.this.onItemClickListener != null) {
                        onItemClickListener.onLawNewsItemClick(newsBean);
                    }
                }
            });
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Mapping by group role rather than by position keeps the news and lawyer types fixed.
        // With no news, the lawyer group sits at position 2 yet still gets type 3, so the news
        // layout is never used for it.
        if (groupPosition == SECTION_LAW_NEWS) {
            return TYPE_LAW_NEWS;
        } else if (groupPosition == SECTION_LAWYER) {
            return TYPE_LAWYER;
        }
        // For the banner (0) and services (1) groups, the type is the group position itself, which
        // matches getChildLayout.
        return groupPosition;
    }

    public void onMoreLawyerClickListener(OnSafeClickListener onClickListener) {
        this.moreLawyerClickListener = onClickListener;
    }

    public void onMoreLawNewsClickListener(OnSafeClickListener onClickListener) {
        this.moreLawNewsClickListener = onClickListener;
    }

    public void onLawServiceClickListener(OnSafeClickListener onClickListener) {
        this.lawServiceClickListener = onClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Forwards a click from any of the eight service buttons unchanged. The listener tells the
     * buttons apart through the view it receives, for example by its id.
     */
    @Override
    public void onClick(View v) {

        if (this.lawServiceClickListener != null) {
            this.lawServiceClickListener.onClick(v);
        }

    }

    /**
     * Item-level clicks from the lawyer and news groups. Header and service clicks go through the
     * separate OnSafeClickListener fields instead.
     */
    public interface OnItemClickListener {
        void onLawyerItemClick(LawyerBean lawyerBean);

        void onLawNewsItemClick(NewsBean newsBean);
    }
}
