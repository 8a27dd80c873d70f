/*
 * Builds a grouped, filterable list model from a map of group title to item lists, and renders its
 * rows and group headers. search is the single place where the derived state is built: it walks
 * the raw map and keeps only the groups that have at least one matching item, filling the parallel
 * titles and countries lists. The count, title and item getters then read only from those lists.
 * Group order follows the HashMap's iteration order, so it is not sorted. Subclasses decide each
 * item's text, highlight and search match, and setItemSelectPosition marks the one row that may
 * show the arrow icon.
 */
package cn.com.broadlink.uiwidget.fastslideview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

abstract class AFastSlideListAdapter<T> extends FastSlideListView.GroupAdapter {
    /**
     * Unfiltered source data; every search starts again from this map, so filtering never loses
     * items.
     */
    private HashMap<String, ArrayList<T>> rawData;
    /**
     * Together with itemSelectGroup, -1 means no row is selected, because getView never receives a
     * negative position or group.
     */
    private int itemSelectPosition = -1;
    private int itemSelectGroup = -1;
    /**
     * Parallel to countries: titles.get(i) names the items in countries.get(i), and search always
     * rebuilds both together.
     */
    private ArrayList<String> titles;
    private ArrayList<ArrayList<T>> countries;

    /**
     * Replaces the source and re-runs search with null before refreshing, so any active search
     * text is dropped.
     */
    public void notifyDataSetChanged(HashMap<String, ArrayList<T>> data) {
        this.rawData = data;
        search(null);
        super.notifyDataSetChanged();
    }

    /**
     * The initial search(null) already calls the subclass's matchSearch with null text, so that
     * method must be ready during construction and treat null as "no filter".
     */
    public AFastSlideListAdapter(FastSlideListView listView, HashMap<String, ArrayList<T>> rawData) {
        super(listView);
        this.rawData = rawData;
        search(null);
    }

    /**
     * 是否高亮该项
     */
    public abstract boolean highLight(T item);

    /**
     * 高亮颜色
     */
    public abstract int highLightColor();

    /**
     * Whether the selected row shows the arrow icon; getView also requires an exact group and
     * position match.
     */
    public abstract boolean itemSelectIconShow();

    /**
     * item option 1
     */
    public abstract String itemText(T item);

    /**
     * item option 2
     */
    public abstract String rightText(T item);

    /**
     * 指定内容是否满足搜索条件
     */
    public abstract boolean matchSearch(T item, String searchText);

    @Override
    public int getCount(int group) {
        // Stays null only until the first search, which the constructor runs.
        if (countries == null)
            return 0;
        ArrayList<T> groupData = countries.get(group);
        if (groupData == null) {
            return 0;
        }
        return groupData.size();
    }

    @Override
    public int getGroupCount() {
        if (titles == null) {
            return 0;
        }
        return titles.size();
    }

    @Override
    public String getGroupTitle(int group) {
        // Returns null once a search leaves no groups; a non-empty list still requires group to be
        // in range.
        if (titles.size() != 0) {
            return titles.get(group);
        }
        return null;
    }

    @Override
    public T getItem(int group, int position) {
        // An empty countries list means no group survived the filter, so there is no item to
        // return.
        if (countries.size() != 0) {
            try {
                return countries.get(group).get(position);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

	/**
	 * Adds 0.5 before truncating to round to the nearest pixel, e.g. 8 dp at density 2.75 gives
	 * 22.5, which becomes 22.
	 */
	private int dipToPx(Context context, int dip) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dip * scale + 0.5f);
	}

    @Override
    public View getTitleView(int group, View v, ViewGroup parent) {
        // The header is built only when no recycled view is passed in; its TextView must stay
        // child 0, because both the lines below and onGroupChange find it by that index.
        if (v == null) {
            LinearLayout llContainer = new LinearLayout(parent.getContext());
            llContainer.setBackgroundColor(parent.getContext().getResources().getColor(R.color.fastslideview_item_bg));
            llContainer.setOrientation(LinearLayout.VERTICAL);
            TextView tvTitle = new TextView(parent.getContext());
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tvTitle.setTextColor(parent.getContext().getResources().getColor(R.color.fastslideview_item_text_code_color));

            int paddingBottom = dipToPx(parent.getContext(), 8);
            int paddingTop = dipToPx(parent.getContext(), 12);
            int paddingLeft = dipToPx(parent.getContext(), 15);

            tvTitle.setPadding(paddingLeft, paddingTop, paddingLeft, paddingBottom);
            LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tvTitle.setLayoutParams(titleParam);
            llContainer.addView(tvTitle);
            v = llContainer;
        }
        String title = getGroupTitle(group);
		TextView tvTitle = (TextView) ((LinearLayout) v).getChildAt(0);
		tvTitle.setText(title);
        return v;
    }

    @Override
    public View getView(int group, int position, View v, ViewGroup parent, boolean istouch) {
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fast_slide_list_item, null);
        }
        T item = getItem(group, position);
        // A missing item leaves the recycled view as it was, including any text from an earlier
        // binding.
        if (item == null) {
            return v;
        }
        TextView tvName = (TextView) v.findViewById(R.id.tv_name);
        tvName.setText(itemText(item));
        // A highlight color of 0 counts as "no color" and falls back to the default text color.
        if (highLight(item) && highLightColor() != 0) {
            tvName.setTextColor(highLightColor());
        } else {
            tvName.setTextColor(parent.getResources().getColor(R.color.fastslideview_item_text_color));
        }
        TextView tvCode = (TextView) v.findViewById(R.id.tv_code);
        String code = rightText(item);
        // TextUtils.isEmpty covers both null and "", so the code column is removed from layout for
        // either.
        if (!TextUtils.isEmpty(code)) {
            tvCode.setVisibility(View.VISIBLE);
            tvCode.setText(code);
        } else {
            tvCode.setVisibility(View.GONE);
        }

        ImageView imgarrow = (ImageView) v.findViewById(R.id.img_arrow);
        // The arrow appears only on the one row whose group and position both match the stored
        // selection.
        if (itemSelectIconShow() && position == itemSelectPosition && itemSelectGroup == group) {
            imgarrow.setVisibility(View.VISIBLE);
        } else {
            imgarrow.setVisibility(View.GONE);
        }

        View divider = v.findViewById(R.id.v_divider);
        // The divider is hidden whenever istouch is true and shown otherwise.
        if (istouch) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        return v;
    }

    @Override
    public void onGroupChange(View titleView, String info) {
        // Expects titleView to have the structure built in getTitleView: a LinearLayout whose
        // first child is the title TextView.
        TextView tvTitle = (TextView) ((LinearLayout) titleView).getChildAt(0);
        tvTitle.setText(info);
    }

    /**
     * Every space is removed from the text, so "New York" is matched as "NewYork", while null
     * stays null. Groups without matches are dropped, so group indices shift after each call.
     */
    public void search(String text) {
        if (text != null) {
            text = text.replace(" ", "");
        }
        titles = new ArrayList<String>();
        countries = new ArrayList<ArrayList<T>>();
        for (Map.Entry<String, ArrayList<T>> entry : rawData.entrySet()) {
            ArrayList<T> itemdatas = entry.getValue();
            ArrayList<T> selItems = new ArrayList<T>();
            for (T item : itemdatas) {
                if (matchSearch(item, text)) {
                    selItems.add(item);
                }
            }
            if (selItems.size() > 0) {
                // String.valueOf turns a null key into the text "null" instead of failing.
                titles.add(String.valueOf(entry.getKey()));
                countries.add(selItems);
            }
        }
    }

    /**
     * Only stores the selection; the caller must refresh the list for the arrow to move.
     */
    public void setItemSelectPosition(int group, int position) {
        itemSelectPosition = position;
        itemSelectGroup = group;
    }
}
