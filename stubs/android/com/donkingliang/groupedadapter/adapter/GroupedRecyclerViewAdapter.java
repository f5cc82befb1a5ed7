// Stand-in for GroupedRecyclerViewAdapter (no registry serves that library here).
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Lays out groups as one list: each group is its header (if any), its children, then its footer
 * (if any). The item kind is folded into the view type, so header, footer and child types stay
 * apart even when the subclass gives them the same numbers.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int KIND_HEADER = 0;
    private static final int KIND_FOOTER = 1;
    private static final int KIND_CHILD = 2;
    private static final int KINDS = 3;

    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * Gives 0 by default in this stub, where the library gives its child view type;
     * getItemViewType folds the kind in, so 0 reaches getChildLayout as type 0.
     */
    public int getChildViewType(int groupPosition, int childPosition) {
        return 0;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupSize(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int group = at[0];
        switch (at[1]) {
            case KIND_HEADER:
            case KIND_FOOTER:
                // Headers and footers always return their bare kind, so getHeaderLayout and
                // getFooterLayout always get type 0 (0 / 3 and 1 / 3). This stub has no
                // getHeaderViewType or getFooterViewType hooks, unlike the library.
                return at[1];
            default:
                return getChildViewType(group, at[2]) * KINDS + KIND_CHILD;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int kind = viewType % KINDS;
        int type = viewType / KINDS;
        int layout = kind == KIND_HEADER ? getHeaderLayout(type)
                : kind == KIND_FOOTER ? getFooterLayout(type) : getChildLayout(type);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == KIND_HEADER) {
            onBindHeaderViewHolder(holder, at[0]);
        } else if (at[1] == KIND_FOOTER) {
            onBindFooterViewHolder(holder, at[0]);
        } else {
            onBindChildViewHolder(holder, at[0], at[2]);
        }
    }

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /** {group, kind, child} of a list position. */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            int size = groupSize(group);
            if (position < size) {
                if (hasHeader(group)) {
                    if (position == 0) {
                        return new int[]{group, KIND_HEADER, -1};
                    }
                    position--;
                }
                if (position < getChildrenCount(group)) {
                    return new int[]{group, KIND_CHILD, position};
                }
                return new int[]{group, KIND_FOOTER, -1};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("no item at " + position);
    }
}
