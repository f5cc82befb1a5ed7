/*
 * Shows a flat list of shop products as three fixed groups in a grouped RecyclerView: the first
 * two items, the next five (indices 2 to 6), and everything from index 7 on. Each group gets a
 * titled header and no footer. Child counts and child binding work out the same cut points
 * separately, so both must change together or a bind can index past its group's list. Binding
 * fills name, price and buy count, picks a local cover by position, and on tap opens the matching
 * page URL from string resources in the web screen.
 */
package com.renreren.law.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.renreren.law.R;
import com.renreren.law.shop.bean.ShopBean;
import com.renreren.law.utils.MyRouter;
import com.renreren.law.utils.OnSafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends GroupedRecyclerViewAdapter {

    private Activity mActivity;

    private List<ShopBean> shopBeanList;

    /**
     * The context must be an Activity or the cast throws ClassCastException. The list is kept by
     * reference, and counts and bindings read its current contents on each call.
     */
    public ShopAdapter(Context context, List<ShopBean> list) {
        super(context);
        mActivity = (Activity) context;
        shopBeanList = list;
    }

    @Override
    public int getGroupCount() {
        // Three groups whatever the list size. Since hasHeader is true for all of them, an empty
        // group still shows its header.
        return 3;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            // At most two items in the first group: one product gives 1, and an empty list gives
            // 0.
            return shopBeanList.size() >= 2 ? 2 : shopBeanList.size();
        } else if (groupPosition == 1) {
            // Items 2 to 6. With 5 products, 5 is under 7 and 5 - 2 = 3, so 3 children. With 10
            // products the cap gives 5. With 1 product, 1 - 2 is negative and gives 0.
            return shopBeanList.size() >= 7 ? 5 : ((shopBeanList.size() - 2) > 0 ? (shopBeanList.size() - 2) : 0);
        } else {
            // The rest after index 6: 10 products give 10 - 7 = 3 children, and 7 or fewer give 0.
            return shopBeanList.size() >= 8 ? shopBeanList.size() - 7 : 0;
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.header_shop;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.cell_shop;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Titles follow the group order used by the child split below.
        TextView shopTitle = holder.get(R.id.shop_header_title);
        if (groupPosition == 0) {
            shopTitle.setText("订阅服务");
        } else if (groupPosition == 1) {
            shopTitle.setText("单项服务");
        } else {
            shopTitle.setText("其他服务");
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {}

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ImageView shopImage = holder.get(R.id.cell_shop_image);
        TextView shopTitle = holder.get(R.id.cell_shop_title);
        TextView shopMinPrice = holder.get(R.id.cell_shop_min_price);
        TextView shopBuyCount = holder.get(R.id.cell_shop_buy_count);
        List<ShopBean> orderList = new ArrayList<>();
        List<ShopBean> topPageList = new ArrayList<>();
        List<ShopBean> bottomPageList = new ArrayList<>();
        // Same cut points as getChildrenCount. With 8 products the slices are [0,2), [2,7), [7,8).
        // With 5 they are [0,2), [2,5) and an empty third list. With 1 they are [0,1) and two
        // empty lists. The subLists are views of shopBeanList.
        if (shopBeanList.size() >= 8) {
            orderList = shopBeanList.subList(0, 2);
            topPageList = shopBeanList.subList(2, 7);
            bottomPageList = shopBeanList.subList(7, shopBeanList.size());
        } else if (shopBeanList.size() < 8 && shopBeanList.size() >= 2) {
            orderList = shopBeanList.subList(0, 2);
            topPageList = shopBeanList.subList(2, shopBeanList.size());
        } else {
            orderList = shopBeanList.subList(0, shopBeanList.size());
        }
        List<List<ShopBean>> groupedListData = new ArrayList<>();
        groupedListData.add(orderList);
        groupedListData.add(topPageList);
        groupedListData.add(bottomPageList);
        // childPosition stays inside the chosen sublist only because getChildrenCount derives each
        // group's size from the same bounds.
        ShopBean shopBean = groupedListData.get(groupPosition).get(childPosition);
        shopTitle.setText(shopBean.getName());
        shopMinPrice.setText("¥" + shopBean.getMinPrice());
        shopBuyCount.setText(shopBean.getBuyCount() + "人付款");
        if (groupPosition == 0) {
            // Covers are picked by position within the group, and the two entries match the first
            // group's cap of two children.
            int[] image = {R.drawable.cover_qyfw, R.drawable.cover_srls};
            shopImage.setImageResource(image[childPosition]);
        } else if (groupPosition == 1) {
            int[] image = {R.drawable.cover_flzx, R.drawable.cover_htqc, R.drawable.cover_htqc, R.drawable.cover_htxz, R.drawable.cover_zscq};
            shopImage.setImageResource(image[childPosition]);
        } else {
            // Every product from item 7 on is an other service, and they share its one cover.
            int[] image = {R.drawable.cover_gdfw};
            shopImage.setImageResource(image[Math.min(childPosition, image.length - 1)]);
        }
        // URL lists run parallel to the product groups: the nth product of a group opens the nth
        // string of the matching list. They are rebuilt from resources on every bind.
        List<String> orderUrlList = new ArrayList<>();
        orderUrlList.add(mActivity.getResources().getString(R.string.companyLawyer));
        orderUrlList.add(mActivity.getResources().getString(R.string.privateLawyer));
        List<String> shopUrlList = new ArrayList<>();
        shopUrlList.add(mActivity.getResources().getString(R.string.lawConsult));
        shopUrlList.add(mActivity.getResources().getString(R.string.draftContract));
        shopUrlList.add(mActivity.getResources().getString(R.string.checkContract));
        shopUrlList.add(mActivity.getResources().getString(R.string.contractList));
        shopUrlList.add(mActivity.getResources().getString(R.string.intellectualProperty));
        List<String> otherUrlList = new ArrayList<>();
        otherUrlList.add(mActivity.getResources().getString(R.string.moreService));
        List<List<String>> groupedUrlData = new ArrayList<>();
        groupedUrlData.add(orderUrlList);
        groupedUrlData.add(shopUrlList);
        groupedUrlData.add(otherUrlList);
        holder.itemView.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Group and child positions are captured when the view is bound, and the page is
                // opened through the in-app web view. Other services share the one page.
                List<String> urlList = groupedUrlData.get(groupPosition);
                // For the third group the list has one entry, so child 3 gives min(3, 0) = 0.
                String url = urlList.get(Math.min(childPosition, urlList.size() - 1));
                MyRouter.toWeb(mActivity, url);
            }
        });
    }
}
