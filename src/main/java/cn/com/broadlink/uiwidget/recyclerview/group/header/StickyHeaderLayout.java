/*
 * Pins a copy of the current group's header over a RecyclerView child. Each scroll of that list
 * looks up the group of its top visible row. If that group has a header, one header view holder is
 * rebound to the group and shown; the holder is created from the adapter on first need and added
 * as this layout's last child, so it draws above the list. It is hidden when stickiness is off,
 * the adapter is not grouped or the top group has no header.
 */
package cn.com.broadlink.uiwidget.recyclerview.group.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.uiwidget.recyclerview.group.adapter.GroupedRecyclerViewAdapter;

/**
 * Holds a RecyclerView with a GroupedRecyclerViewAdapter; when sticky, the header of the group at
 * the top stays pinned above the list.
 */
public class StickyHeaderLayout extends FrameLayout {

    private boolean mSticky = true;
    private BLBaseViewHolder mStickyHolder;
    private int mStickyGroup = -1;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
        // Turning stickiness back on shows nothing until the next scroll, since updates run only
        // from onScrolled.
        if (!sticky && mStickyHolder != null) {
            mStickyHolder.itemView.setVisibility(GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateStickyHeader(recyclerView);
                }
            });
        }
    }

    private void updateStickyHeader(RecyclerView recyclerView) {
        if (!mSticky || !(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter) || recyclerView.getChildCount() == 0) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        // Child 0 is the top row on screen; if it has no adapter position, location stays null and
        // the header is hidden.
        int first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int[] location = first == RecyclerView.NO_POSITION ? null : adapter.locate(first);
        if (location == null || !adapter.hasHeader(location[0])) {
            if (mStickyHolder != null) {
                mStickyHolder.itemView.setVisibility(GONE);
            }
            return;
        }
        if (mStickyHolder == null) {
            mStickyHolder = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            addView(mStickyHolder.itemView);
        }
        mStickyGroup = location[0];
        adapter.onBindHeaderViewHolder(mStickyHolder, mStickyGroup);
        mStickyHolder.itemView.setVisibility(VISIBLE);
    }
}
