/*
 * Builds a brand list at runtime with a side index bar and a large centered label, all driven by
 * one DeviceBrandListAdapter. init must run before the other methods: it creates the group list,
 * the adapter, the label and the bar, and those methods use these fields. The bar holds one
 * TextView per group title. Touching or dragging over it selects the matching group in the list
 * and shows that title in the label until the finger lifts. onSearch refilters the adapter and
 * rebuilds the bar so its entries stay aligned with the remaining groups.
 */
package cn.com.broadlink.unify.app.android_ir.view.widget;

import cn.com.broadlink.unify.app.R;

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

import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 品牌列表的群组控件
 */
public class DeviceBrandListView extends RelativeLayout implements View.OnTouchListener {
    private DeviceBrandGroupListView lvContries;
    private LinearLayout llScroll;
    private TextView tvScroll;
    private DeviceBrandListAdapter adapter;

    public DeviceBrandListView(Context context) {
        super(context);
    }

    public DeviceBrandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceBrandListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * dp转px
     */
    private int dipToPx(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Rebuilds the bar from scratch so that child i always shows group i's title; onScroll relies
     * on this index match.
     */
    private void initScroll(Context context) {
        llScroll.removeAllViews();
        int count = adapter.getGroupCount();
        // Padding is 2 dp on each side, for example 6 px at density 3.0 (2 × 3 + 0.5, truncated).
        int padding = dipToPx(getContext(), 2);
        for (int i = 0; i < count; i++) {
            TextView textView = new TextView(context);
            textView.setText(adapter.getGroupTitle(i));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            llScroll.addView(textView);
        }
        llScroll.setPadding(padding, padding, padding, padding);
    }

    public IRBrandInfo getCountry(int groupPosition, int childPostion) {
        return adapter.getItem(groupPosition, childPostion);
    }

    /**
     * 初始化
     */
    public void init(Context context, HashMap<String, ArrayList<IRBrandInfo>> data) {

        lvContries = new DeviceBrandGroupListView(context);
        lvContries.setDividerHeight(0);
        lvContries.setDivider(null);

        // The adapter's constructor runs search(null), so the list is filled before it is attached
        // below.
        adapter = new DeviceBrandListAdapter(context, data, lvContries);
        lvContries.setAdapter(adapter);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // The list is added first, so the label and bar added later draw on top of it.
        this.addView(lvContries, lp1);

        tvScroll = new TextView(context);
        tvScroll.setTextColor(context.getResources().getColor(R.color.white));
        tvScroll.setBackgroundResource(R.drawable.message_count_bg);
        tvScroll.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 48);
        tvScroll.setTypeface(Typeface.DEFAULT);
        tvScroll.setVisibility(View.GONE);
        tvScroll.setGravity(Gravity.CENTER);

        // An 80 dp minimum in both directions keeps the label at least square, for example 240 px
        // at density 3.0.
        int px80 = dipToPx(context, 80);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        tvScroll.setMinHeight(px80);
        tvScroll.setMinWidth(px80);
        lp2.addRule(CENTER_IN_PARENT);
        this.addView(tvScroll, lp2);

        // The bar is created here and must exist before initScroll at the end of init, which fills
        // it.
        llScroll = new LinearLayout(context);
        llScroll.setBackgroundResource(R.drawable.slide_bg);
        llScroll.setOrientation(LinearLayout.VERTICAL);
        // This view handles every touch on the bar through onTouch.
        llScroll.setOnTouchListener(this);
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp3.addRule(RelativeLayout.CENTER_VERTICAL);
        lp3.rightMargin = dipToPx(context, 5);
        this.addView(llScroll, lp3);
        initScroll(context);
    }

    public void onScroll(ViewGroup parent, float x, float y) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) parent.getChildAt(i);
            // Hit-tests the touch point, which is in the bar's own coordinates, against each
            // child's bounds. The first child containing the point wins, and a point in the
            // padding or outside every child changes nothing.
            if (x >= tv.getLeft() && x <= tv.getRight() && y >= tv.getTop() && y <= tv.getBottom()) {
                // The child index equals the group index because initScroll adds one child per
                // group, in order.
                lvContries.setSelection(i);

                tvScroll.setVisibility(View.VISIBLE);
                tvScroll.setText(tv.getText());
                break;
            }
        }

    }

    public void onSearch(String keyword) {
        adapter.search(keyword);
        adapter.notifyDataSetChanged();
        // The bar is hidden when the search leaves no groups and shown otherwise, which overrides
        // any earlier setScrollBarVisibility value.
        if (adapter.getGroupCount() == 0) {
            llScroll.setVisibility(View.GONE);
        } else {
            llScroll.setVisibility(View.VISIBLE);
        }
        initScroll(this.getContext());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                onScroll((ViewGroup) v, x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // UP and CANCEL both restore the idle background and hide the label, so an
                // interrupted drag does not leave the label showing.
                v.setBackgroundResource(R.drawable.slide_bg);
                tvScroll.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_DOWN:
                // DOWN switches to the pressed background and selects at once, so a tap without
                // movement still jumps to a group.
                v.setBackgroundResource(R.drawable.slide_focus_bg);
                x = event.getX();
                y = event.getY();
                onScroll((ViewGroup) v, x, y);
                break;
        }
        // Returning true consumes the gesture, which keeps MOVE and UP events coming after DOWN.
        return true;
    }

    public void setOnItemClickListener(DeviceBrandGroupListView.OnItemClickListener listener) {
        // The same listener goes to both the list and the adapter, because the adapter reports
        // clicks from hot-brand grids itself.
        lvContries.setOnItemClickListener(listener);
        adapter.setOnItemClickListener(listener);
    }

    public void setScrollBarVisibility(int visibility) {
        llScroll.setVisibility(visibility);
    }
}
