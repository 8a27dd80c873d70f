/*
 * Flattens a list of groups into the single run of positions a RecyclerView sees. Subclasses
 * report the group count and, for each group, whether it has a header and footer and how many
 * children it has. This class sums those sizes for getItemCount and walks them in locate to turn a
 * position back into a group, a row type and a child index. Every row's view type is one of the
 * three TYPE constants, which onCreateViewHolder maps to the subclass's layouts and
 * onBindViewHolder to its three bind methods. Child rows also route clicks to an optional
 * listener.
 */
package cn.com.broadlink.uiwidget.recyclerview.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

/**
 * A RecyclerView adapter of groups: each group is an optional header, its children and an
 * optional footer, laid out one after another.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BLBaseViewHolder> {

    /**
     * Row types returned by getItemViewType and passed back into onCreateViewHolder, which also
     * hands them to the get*Layout methods as their viewType.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BLBaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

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

    public abstract void onBindHeaderViewHolder(BLBaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BLBaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BLBaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    /**
     * Rows one group occupies, with header and footer counting one each when present; a group with
     * a header, two children and no footer takes 3.
     */
    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /**
     * {group, type, child index} of an adapter position; child index is -1 for headers and
     * footers.
     */
    public int[] locate(int position) {
        int start = 0;
        // Walks the groups in order, keeping start at the current group's first position. With
        // group 0 made of a header, 2 children and a footer (size 4) and group 1 made of 3 bare
        // children, position 5 passes group 0 (start becomes 4) and gives offset 1 in group 1,
        // which has no header, so child 1. Position 3 gives offset 3 and child 2, which is not
        // below 2 children, so it is group 0's footer.
        for (int group = 0; group < getGroupCount(); group++) {
            int size = groupSize(group);
            if (position < start + size) {
                int offset = position - start;
                if (hasHeader(group) && offset == 0) {
                    return new int[]{group, TYPE_HEADER, -1};
                }
                int child = offset - (hasHeader(group) ? 1 : 0);
                if (child < getChildrenCount(group)) {
                    return new int[]{group, TYPE_CHILD, child};
                }
                return new int[]{group, TYPE_FOOTER, -1};
            }
            start += size;
        }
        // Positions at or past the total row count, and any position when there are no groups,
        // fall through to null.
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Summed afresh on every call, so the count follows the subclass's data without a stored
        // total.
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupSize(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public BLBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType here is one of the TYPE constants, so anything other than header or footer gets
        // the child layout.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BLBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BLBaseViewHolder holder, int position) {
        int[] location = locate(position);
        if (location[1] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, location[0]);
        } else if (location[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, location[0]);
        } else {
            // The click is located again from the position handed to the callback when it fires,
            // not the position bound here. It is dropped unless it still lands on a child and a
            // listener is set.
            holder.setClick(adapterPosition -> {
                int[] clicked = locate(adapterPosition);
                if (mOnChildClickListener != null && clicked != null && clicked[1] == TYPE_CHILD) {
                    mOnChildClickListener.onChildClick(this, holder, clicked[0], clicked[2]);
                }
            });
            onBindChildViewHolder(holder, location[0], location[2]);
        }
    }
}
