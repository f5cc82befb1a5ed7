/*
 * A two-column area picker: the first element of the list given to setDatasource supplies the left
 * column's entries, and the children of the chosen left entry fill the right column. Both columns
 * work through one rightBeans list, which the left click handler clears and refills before
 * notifying the right adapter, so the right adapter must keep referring to that same list. Picking
 * a right entry hides the whole view and passes that entry to the registered listener.
 */
package com.renreren.law.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.R;
import com.renreren.law.home.adapter.AreaLeftAdapter;
import com.renreren.law.home.adapter.AreaRightAdapter;
import com.renreren.law.home.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class AreaView extends LinearLayout {
    private View areaView;
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private int currentPosition=0;
    /**
     * Cleared and refilled in place, never replaced, because the right adapter holds this same
     * list.
     */
    private List<AreaBean> rightBeans = new ArrayList<>();
    private AreaRightAdapter areaRightAdapter;
    private OnAreaItemClickListener onAreaItemClickListener;

    public AreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        areaView= LayoutInflater.from(context).inflate(R.layout.view_area,this);
        leftRecyclerView = findViewById(R.id.recyclerView_area_left);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecyclerView = findViewById(R.id.recyclerView_area_right);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 设置数据源
     *
     * @param list
     */
    public void setDatasource(List<AreaBean> list) {
        // Only the first element is read; its children become the left column and the rest of the
        // list is ignored.
        AreaBean areaBean = list.get(0);
        if (areaBean!=null){
            AreaLeftAdapter areaLeftAdapter = new AreaLeftAdapter(areaBean.getChildren());
            leftRecyclerView.setAdapter(areaLeftAdapter);
            areaLeftAdapter.onAreaLeftClickItem(new AreaLeftAdapter.OnAreaLeftClick() {
                @Override
                public void onClickItem(int position) {
                    AreaView.this.currentPosition = position;
                    // Position indexes the same children list the left adapter shows, so position
                    // 2 selects the third left entry and its children fill the right column.
                    AreaBean currentItem = areaBean.getChildren().get(currentPosition);
                    rightBeans.clear();
                    List<AreaBean> mList=currentItem.getChildren();
                    if (mList ==null){
                        rightBeans.addAll(new ArrayList<>());
                    }else {
                        rightBeans.addAll(mList);
                    }
                    areaRightAdapter.notifyDataSetChanged();
                }
            });
            // Each load resets the right column to the first left entry's children, shown before
            // any left click.
            currentPosition = 0;
            AreaBean currentItem = areaBean.getChildren().get(currentPosition);
            if (currentItem!=null){
                rightBeans.clear();
                // As on a click, a first left item with null children leaves the column empty.
                if (currentItem.getChildren() != null) {
                    rightBeans.addAll(currentItem.getChildren());
                }
                areaRightAdapter = new AreaRightAdapter(rightBeans);
                rightRecyclerView.setAdapter(areaRightAdapter);
                areaRightAdapter.onAreaRightClickItem(new AreaRightAdapter.OnAreaRightClick() {
                    @Override
                    public void onClickItem(AreaBean areaBean) {
                        // The view hides before the callback runs, so a listener may show it
                        // again.
                        AreaView.this.setVisibility(GONE);
                        if (onAreaItemClickListener !=null)
                            onAreaItemClickListener.onCityItem(areaBean);
                    }
                });
            }
        }
    }

    public void setOnAreaItemClickListener(OnAreaItemClickListener onAreaItemClickListener) {
        this.onAreaItemClickListener = onAreaItemClickListener;
    }

    public interface OnAreaItemClickListener{
        void onCityItem(AreaBean area);
    }
}
