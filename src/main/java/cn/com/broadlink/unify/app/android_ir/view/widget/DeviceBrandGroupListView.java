/*
 * Flattens brand groups into one ListView. GroupAdapter turns a group and child index into a flat
 * row and back. The list uses the same mapping to report clicks by group and child and to scroll
 * to a group. Positions are recomputed from the subclass's counts on every call, and nothing is
 * cached between calls.
 */
package cn.com.broadlink.unify.app.android_ir.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.broadlink.unify.app.R;

/**
 * A list of brand groups: each group is a title row followed by its brands, except the hot-brand
 * group, whose brands sit in one grid row. setSelection takes a group index.
 */
public class DeviceBrandGroupListView extends ListView {

    /**
     * Click callback in group terms: title rows never reach it, and children are counted from 0
     * within their group.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int groupPosition, int childPosition);
    }

    /**
     * Maps the groups onto the flat rows of the list.
     */
    public abstract static class GroupAdapter extends BaseAdapter {
        /**
         * Row kinds; getViewTypeCount returns their number, 3, so ListView recycles each kind
         * apart.
         */
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_HOT = 2;

        /**
         * Held only to reach a Context for the hot-brand title string.
         */
        private final DeviceBrandGroupListView mListView;

        public GroupAdapter(DeviceBrandGroupListView listView) {
            mListView = listView;
        }

        /**
         * Children of a group; ignored for the hot group, which takes one row whatever this
         * returns.
         */
        public abstract int getCount(int groupPosition);

        public abstract int getGroupCount();

        public abstract String getGroupTitle(int groupPosition);

        public abstract Object getItem(int groupPosition, int childPosition);

        /**
         * Builds the single row that shows the whole hot group; its child index is 0.
         */
        public abstract View getHotView(int groupPosition, View convertView, ViewGroup parent);

        public abstract View getTitleView(int groupPosition, View convertView, ViewGroup parent);

        public abstract View getView(int groupPosition, int childPosition, View convertView, ViewGroup parent);

        public abstract void onGroupChange(View groupView, String groupTitle, ViewGroup parent);

        /**
         * A group is hot by its title text alone: the title must equal the compile_hot_brand
         * string of the current locale, or the group gets ordinary rows.
         */
        boolean isHotGroup(int groupPosition) {
            return mListView.getContext().getString(R.string.compile_hot_brand).equals(getGroupTitle(groupPosition));
        }

        int rowCount(int groupPosition) {
            return isHotGroup(groupPosition) ? 1 : getCount(groupPosition);
        }

        /** The flat position of a group's title row. */
        int titlePosition(int groupPosition) {
            int position = 0;
            // Example: a hot group of 12 brands, then a group of 3. titlePosition(1) = 1 + 1 = 2,
            // and titlePosition(2) = 2 + 1 + 3 = 6.
            for (int group = 0; group < groupPosition; group++) {
                position += 1 + rowCount(group);
            }
            return position;
        }

        /** {group, child} of a flat position; child -1 is the title row. */
        int[] locate(int flatPosition) {
            int position = flatPosition;
            // Walks the groups, subtracting each block of title plus rows. With the groups above,
            // flat 3 leaves 1 inside group 1 and gives {1, 0}, while flat 2 gives {1, -1}, that
            // group's title.
            for (int group = 0; group < getGroupCount(); group++) {
                int rows = 1 + rowCount(group);
                if (position < rows) {
                    return new int[]{group, position - 1};
                }
                position -= rows;
            }
            // Reached only by positions past the last row.
            return new int[]{-1, -1};
        }

        @Override
        public int getCount() {
            // Total rows is the title position one past the last group; for the groups above, 6.
            return titlePosition(getGroupCount());
        }

        @Override
        public Object getItem(int flatPosition) {
            int[] location = locate(flatPosition);
            // A title row yields the group title string; other rows use the child lookup, so the
            // hot row asks for child 0.
            return location[1] < 0 ? getGroupTitle(location[0]) : getItem(location[0], location[1]);
        }

        @Override
        public long getItemId(int flatPosition) {
            return flatPosition;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int flatPosition) {
            int[] location = locate(flatPosition);
            if (location[1] < 0) {
                return TYPE_TITLE;
            }
            return isHotGroup(location[0]) ? TYPE_HOT : TYPE_ITEM;
        }

        @Override
        public boolean isEnabled(int flatPosition) {
            // Only ordinary brand rows are clickable; titles and the hot row are disabled, so
            // ListView gives them no click.
            return getItemViewType(flatPosition) == TYPE_ITEM;
        }

        @Override
        public View getView(int flatPosition, View convertView, ViewGroup parent) {
            int[] location = locate(flatPosition);
            // The dispatch follows getItemViewType, so a convertView that is passed in came from a
            // row of the same kind.
            switch (getItemViewType(flatPosition)) {
                case TYPE_TITLE:
                    return getTitleView(location[0], convertView, parent);
                case TYPE_HOT:
                    return getHotView(location[0], convertView, parent);
                default:
                    return getView(location[0], location[1], convertView, parent);
            }
        }
    }

    /**
     * Used to translate positions; set only through setAdapter(GroupAdapter).
     */
    private GroupAdapter mGroupAdapter;

    public DeviceBrandGroupListView(Context context) {
        super(context);
    }

    public DeviceBrandGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(GroupAdapter adapter) {
        mGroupAdapter = adapter;
        // The same adapter also serves ListView as its plain adapter, so both sides see the same
        // flat rows.
        super.setAdapter(adapter);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Needs setAdapter to have run before the first click. Title rows, with child -1,
                // are dropped here.
                int[] location = mGroupAdapter.locate(position);
                if (listener != null && location[1] >= 0) {
                    listener.onItemClick(view, location[0], location[1]);
                }
            }
        });
    }

    /**
     * Scrolls to the title row of the group.
     */
    @Override
    public void setSelection(int groupPosition) {
        // Without a group adapter the value is taken as a flat position unchanged.
        super.setSelection(mGroupAdapter == null ? groupPosition : mGroupAdapter.titlePosition(groupPosition));
    }
}
