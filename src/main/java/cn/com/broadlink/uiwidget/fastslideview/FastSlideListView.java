/*
 * Shows grouped data as one flat ListView. GroupAdapter turns (group, position) pairs into rows,
 * each group taking one title row followed by its items, and locate and flatPosition convert
 * between the two. On every scroll the list finds the group of the first visible row. It keeps one
 * extra title view from the adapter laid out at the top and draws it over the children. Pinning,
 * group clicks and group selection need a GroupAdapter passed to setAdapter; with any other
 * adapter they do nothing.
 */
package cn.com.broadlink.uiwidget.fastslideview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView of groups: each group is a title row followed by its items. The title of the group
 * at the top stays pinned while its items scroll under it.
 */
public class FastSlideListView extends ListView {

    public interface OnItemClickListener {
        void onItemClick(FastSlideListView parent, View view, int groupPosition, int childPosition);
    }

    /**
     * Maps the groups onto the flat rows of the list. Subclasses give the groups, their items and
     * the views of both.
     */
    public abstract static class GroupAdapter extends BaseAdapter {

        private static final int TYPE_TITLE = 0;
        private static final int TYPE_ITEM = 1;

        /** The adapters take the list they serve, though nothing here needs it. */
        public GroupAdapter(FastSlideListView listView) {
        }

        public abstract int getCount(int group);

        public abstract int getGroupCount();

        public abstract String getGroupTitle(int group);

        public abstract Object getItem(int group, int position);

        public abstract View getTitleView(int group, View v, ViewGroup parent);

        /** isLast is true for the last item of its group. */
        public abstract View getView(int group, int position, View v, ViewGroup parent, boolean isLast);

        /** Shows the group's title in the pinned title view. */
        public abstract void onGroupChange(View titleView, String info);

        /** {group, position}: position -1 is the group's title row; null past the end. */
        int[] locate(int flatPosition) {
            // With groups of 2 and 3 items the rows are 0 title, 1-2 items, 3 title, 4-6 items.
            // locate(4) skips group 0's 3 rows and returns {1, 0}, locate(3) returns {1, -1}, and
            // locate(7) returns null.
            int start = 0;
            for (int group = 0; group < getGroupCount(); group++) {
                int size = getCount(group) + 1;
                if (flatPosition < start + size) {
                    return new int[]{group, flatPosition - start - 1};
                }
                start += size;
            }
            return null;
        }

        int flatPosition(int group, int position) {
            int start = 0;
            for (int g = 0; g < group; g++) {
                start += getCount(g) + 1;
            }
            // Inverse of locate: flatPosition(1, 0) = 3 + 0 + 1 = 4, and position -1 gives the
            // title row 3.
            return start + position + 1;
        }

        @Override
        public int getCount() {
            int count = 0;
            for (int group = 0; group < getGroupCount(); group++) {
                // Each group adds its title row, so an empty group still takes one row.
                count += getCount(group) + 1;
            }
            return count;
        }

        @Override
        public Object getItem(int flatPosition) {
            int[] location = locate(flatPosition);
            return location == null || location[1] < 0 ? null : getItem(location[0], location[1]);
        }

        @Override
        public long getItemId(int flatPosition) {
            return flatPosition;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types let the ListView recycle title views only into titles and item views
            // only into items.
            return 2;
        }

        @Override
        public int getItemViewType(int flatPosition) {
            int[] location = locate(flatPosition);
            return location != null && location[1] < 0 ? TYPE_TITLE : TYPE_ITEM;
        }

        @Override
        public boolean isEnabled(int flatPosition) {
            // Title rows cannot be clicked or selected.
            return getItemViewType(flatPosition) == TYPE_ITEM;
        }

        @Override
        public View getView(int flatPosition, View convertView, ViewGroup parent) {
            int[] location = locate(flatPosition);
            // Expects flatPosition below getCount(); past the end locate returns null.
            if (location[1] < 0) {
                return getTitleView(location[0], convertView, parent);
            }
            boolean isLast = location[1] == getCount(location[0]) - 1;
            return getView(location[0], location[1], convertView, parent, isLast);
        }
    }

    private GroupAdapter mGroupAdapter;
    private View mPinnedTitle;
    private int mPinnedGroup = -1;

    public FastSlideListView(Context context) {
        this(context, null);
    }

    public FastSlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installs the pinning listener through super; a later setOnScrollListener call replaces
        // it, and the pinned title then stops following the scroll.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinnedTitle(firstVisibleItem);
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mGroupAdapter = adapter instanceof GroupAdapter ? (GroupAdapter) adapter : null;
        // The old title view belongs to the old adapter, so a new one is made on the next scroll.
        mPinnedTitle = null;
        mPinnedGroup = -1;
        super.setAdapter(adapter);
    }

    /** Reports clicks on items as (group, position); title rows are not clickable. */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null : (parent, view, flatPosition, id) -> {
            int[] location = mGroupAdapter == null ? null : mGroupAdapter.locate(flatPosition);
            if (location != null && location[1] >= 0) {
                listener.onItemClick(this, view, location[0], location[1]);
            }
        });
    }

    /** Scrolls to an item; position -1 scrolls to the group's title. */
    public void setSelection(int group, int position) {
        // Groups out of range are ignored; setSelection jumps without animation.
        if (mGroupAdapter != null && group >= 0 && group < mGroupAdapter.getGroupCount()) {
            setSelection(mGroupAdapter.flatPosition(group, position));
        }
    }

    public void scrollToPosition(int group, int position) {
        setSelection(group, position);
    }

    private void updatePinnedTitle(int firstVisibleItem) {
        int[] location = mGroupAdapter == null ? null : mGroupAdapter.locate(firstVisibleItem);
        if (location == null) {
            // Past the last row nothing is pinned, and dispatchDraw skips the title.
            mPinnedGroup = -1;
            return;
        }
        if (mPinnedTitle == null) {
            // Made once per adapter with no view to reuse, then reused for every group.
            mPinnedTitle = mGroupAdapter.getTitleView(location[0], null, this);
        }
        if (location[0] != mPinnedGroup) {
            // onGroupChange runs only when the top group changes, not on every scroll event.
            mPinnedGroup = location[0];
            mGroupAdapter.onGroupChange(mPinnedTitle, mGroupAdapter.getGroupTitle(location[0]));
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Exactly the list's inner width, at whatever height the title wants; it is laid out at
        // 0,0 and is not a child of the list.
        mPinnedTitle.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mPinnedTitle.layout(0, 0, width, mPinnedTitle.getMeasuredHeight());
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children keeps the title above the rows, at the top edge, moved in
        // only by the left padding.
        super.dispatchDraw(canvas);
        if (mPinnedTitle != null && mPinnedGroup >= 0) {
            canvas.save();
            canvas.translate(getPaddingLeft(), 0);
            mPinnedTitle.draw(canvas);
            canvas.restore();
        }
    }
}
