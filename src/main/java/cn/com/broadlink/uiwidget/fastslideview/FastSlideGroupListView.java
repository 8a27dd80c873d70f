/*
 * Combines a grouped FastSlideListView, a centered popup showing one large title, and an index bar
 * on the right with one entry per group. init must run before the other methods: it stores the
 * data callbacks, creates the list with an inner adapter that forwards every content decision to
 * those callbacks, and then fills the index bar. Touching the bar hit-tests the finger against its
 * entries, jumps the list to the matching group and shows that title in the popup until the finger
 * lifts. onSearch and notifyDataSetChanged(map) re-filter the adapter and rebuild the bar, so that
 * bar entry i stays aligned with adapter group i.
 */
package cn.com.broadlink.uiwidget.fastslideview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 在Activity的onCreate时需要调用init()方法初始化组件 在notifyDataSetChange或滚动位置时需要从Activity调用
 * notifyDataSetChanged()和scrollToPosition(int,int) 方法
 */
public class FastSlideGroupListView<T> extends RelativeLayout implements View.OnTouchListener {

    /**
     * Only itemText and matchSearch must be supplied; the other callbacks default to no highlight,
     * no arrow and no right-hand text. matchSearch also receives null whenever no filter is
     * active.
     */
    public static abstract class OnFastSlideDataLister<T> {
        /**
         * 是否高亮该项
         */
        public boolean highLight(T item) {
            return false;
        }

        /**
         * 高亮颜色
         */
        public int highLightColor() {
            return 0;
        }

        /**
         * 是否显示右侧选中图标
         */
        public boolean itemSelectIconShow() {
            return false;
        }

        /**
         * item option 1
         */
        public abstract String itemText(T item);

        /**
         * item option 2
         */
        public String rightText(T item) {
            return null;
        }

        /**
         * 指定内容是否满足搜索条件
         */
        public abstract boolean matchSearch(T item, String searchText);
    }

    private FastSlideListView lvContries;
    private TextView tvScroll;
    private LinearLayout llScroll;

    private AFastSlideListAdapter<T> adapter;
    /**
     * Read only inside init, so setShowScroll has to be called before init to keep the bar out of
     * the layout.
     */
    private boolean isShowScroll = true;

    private OnFastSlideDataLister<T> mOnFastSlideDataLister;

    private int dipToPx(Context context, int dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public FastSlideGroupListView(Context context) {
        super(context);
    }

    public FastSlideGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastSlideGroupListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The adapter is created in init, so this call requires init to have run first.
     */
    public T getItem(int group, int position) {
        return adapter.getItem(group, position);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init(Context context, HashMap<String, ArrayList<T>> mCountrieInfos,OnFastSlideDataLister<T> onFastSlideDataLister) {
        // Must be set before the adapter is created, because the adapter's constructor immediately
        // filters through these callbacks.
        this.mOnFastSlideDataLister = onFastSlideDataLister;
        // 列表
        lvContries = new FastSlideListView(context);
        lvContries.setDivider(null);
        adapter = new FastSlideListAdapter(lvContries, mCountrieInfos);
        lvContries.setAdapter(adapter);
        LayoutParams lpList = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        dipToPx(context, 9);
        addView(lvContries, lpList);

        // 字母放大显示
        tvScroll = new TextView(context);
        tvScroll.setTextColor(0xFFFFFFFF);
        tvScroll.setBackgroundResource(R.drawable.shape_country_group_scroll_down);
        tvScroll.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 48);
        tvScroll.setTypeface(Typeface.DEFAULT);
        tvScroll.setVisibility(View.GONE);
        tvScroll.setGravity(Gravity.CENTER);
        // The popup is an 80 dp square centered over the list.
        int w = dipToPx(context, 80);
        LayoutParams lpTxt = new LayoutParams(w, w);
        lpTxt.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(tvScroll, lpTxt);

        // 右侧字母滑动
        llScroll = new LinearLayout(context);
        llScroll.setBackgroundResource(R.drawable.shape_country_group_scroll_up);
        llScroll.setOrientation(LinearLayout.VERTICAL);
        // Touches on the bar go to this view's onTouch, which drives group jumps and the popup.
        llScroll.setOnTouchListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.rightMargin = dipToPx(context, 5);

        if (isShowScroll) {
            addView(llScroll, lp);
        }
        // Runs after the adapter exists, so the bar can read the group count and titles from it.
        initScroll(context);
    }

    public void scrollToPosition(int group, int position) {
        lvContries.scrollToPosition(group, position);
    }

    public void setOnItemClickListener(FastSlideListView.OnItemClickListener listener) {
        lvContries.setOnItemClickListener(listener);
    }

    /**
     * Adds one TextView per group in adapter order, so child i stands for group i; onScroll relies
     * on that index match. The bar is emptied first so that a rebuild never leaves stale entries.
     */
    private void initScroll(Context context) {
        llScroll.removeAllViews();
        // 按分组添加索引字母
        int groupCount = adapter.getGroupCount();
        int paddingLeft = dipToPx(getContext(), 3);
        int paddingTop = dipToPx(getContext(), 1);
        for (int i = 0; i < groupCount; i++) {
            TextView tvMenu = new TextView(context);
            tvMenu.setText(adapter.getGroupTitle(i));
            tvMenu.setGravity(Gravity.CENTER);
            tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tvMenu.setPadding(paddingLeft, paddingTop, paddingLeft, 0);
            llScroll.addView(tvMenu);
        }
        // The 1 dp value is used as padding on all four sides of the bar.
        llScroll.setPadding(paddingTop, paddingTop, paddingTop, paddingTop);
    }

    public void setShowScroll(boolean isShowScroll) {
        this.isShowScroll = isShowScroll;
    }

    /**
     * Refreshes only the list; the index bar is not rebuilt, and the current filter is kept.
     */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This refreshes the list and rebuilds the index bar through initScroll.
     */
    public void notifyDataSetChanged(HashMap<String, ArrayList<T>> mCountrieInfos) {
        // Because the adapter re-runs search with null, this also clears any search that was
        // active.
        adapter.notifyDataSetChanged(mCountrieInfos);
        initScroll(getContext());
    }

    /**
     * Each override forwards to the callbacks. With no callbacks set, it falls back to false, 0 or
     * null, and matchSearch returning false leaves no groups at all.
     */
    public class FastSlideListAdapter extends AFastSlideListAdapter<T> {


        public FastSlideListAdapter(FastSlideListView listView, HashMap<String, ArrayList<T>> rawData) {
            super(listView, rawData);
        }

        @Override
        public boolean highLight(T item) {
            if (mOnFastSlideDataLister != null) {
                return mOnFastSlideDataLister.highLight(item);
            }
            return false;
        }

        @Override
        public int highLightColor() {
            if (mOnFastSlideDataLister != null) {
                return mOnFastSlideDataLister.highLightColor();
            }
            return 0;
        }

        @Override
        public boolean itemSelectIconShow() {
            if (mOnFastSlideDataLister != null) {
                return mOnFastSlideDataLister.itemSelectIconShow();
            }
            return false;
        }

        @Override
        public String itemText(T item) {
            if (mOnFastSlideDataLister != null) {
                return mOnFastSlideDataLister.itemText(item);
            }
            return null;
        }

        @Override
        public String rightText(T item) {
            if (mOnFastSlideDataLister != null) {
                return mOnFastSlideDataLister.rightText(item);
            }
            return null;
        }

        @Override
        public boolean matchSearch(T item, String searchText) {
            if (mOnFastSlideDataLister != null) {
                return mOnFastSlideDataLister.matchSearch(item, searchText);
            }
            return false;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Returning true for every action keeps MOVE and UP events coming to this listener after
        // the DOWN.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pressed background lasts from DOWN until UP or CANCEL, which restore the
                // normal background and hide the popup.
                v.setBackgroundResource(R.drawable.shape_country_scroll_press_down);
                float startY = ev.getY();
                float startX = ev.getX();
                onScroll((ViewGroup) v, startX, startY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setBackgroundResource(R.drawable.shape_country_group_scroll_up);
                tvScroll.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getY();
                float moveX = ev.getX();
                onScroll((ViewGroup) v, moveX, moveY);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The touch point and each entry's edges are both measured in the bar's own coordinates. For
     * example, an entry spanning top 40 to bottom 60 px gets hit by y = 50, and the list then
     * jumps to that entry's group index. A touch in the padding between entries matches nothing,
     * so the list and popup keep their current state.
     */
    public void onScroll(ViewGroup v, float x, float y) {
        int count = v.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tvLetter = (TextView) v.getChildAt(i);
            if (x >= tvLetter.getLeft() && x <= tvLetter.getRight() && y >= tvLetter.getTop() && y <= tvLetter.getBottom()) {
                lvContries.setSelection(i, -1);
                tvScroll.setVisibility(View.VISIBLE);
                tvScroll.setText(tvLetter.getText());
                break;
            }
        }
    }

    /**
     * The order matters: filter first, refresh the list, hide the bar when no group is left, then
     * rebuild the entries from the new groups.
     */
    public void onSearch(String searchText) {
        if (adapter == null) {
            return;
        }
        adapter.search(searchText);
        adapter.notifyDataSetChanged();
        if (adapter.getGroupCount() == 0) {
            llScroll.setVisibility(View.GONE);
        } else {
            llScroll.setVisibility(View.VISIBLE);
        }
        initScroll(getContext());
    }

    /**
     * Stores the selection and redraws at once; both steps need the adapter that init creates.
     */
    public void setItemCurPosition(int group, int position) {
        adapter.setItemSelectPosition(group, position);
        adapter.notifyDataSetChanged();
    }
}
