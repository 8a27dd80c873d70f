/*
 * Shows a horizontal strip of half-hour labels from 00:00 to 24:00 and keeps the shared
 * TVProgramTimeHelper minute in step with its scroll. Building the view creates the labels, sets
 * the adapter and jumps so that the current time sits near the middle of the screen. Each scroll
 * adds dx to a running pixel total, turns it into whole minutes through minuteWidth and stores
 * them in the helper, then passes the pixel total to an optional listener. The adapter sizes its
 * cells so that one half hour equals 30 minute widths.
 */
package cn.com.broadlink.unify.app.tvguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeLineRecyclerView extends RowRecyclerView {

    /**
     * 49 labels, built once in initData.
     */
    private List<String> mTime = new ArrayList<>();

    /**
     * Minute offset of the left edge, derived from mScrolledX; scrollToCurrentTimePosition also
     * reuses it as scratch space.
     */
    private int mMinute = 0;

    private OnScrollListener mOnScrollListener;
    /**
     * Running sum of scroll deltas in pixels. It only matches the list's real position because
     * scrollToCurrentTimePosition seeds it when it jumps.
     */
    private int              mScrolledX;

    public TimeLineRecyclerView(Context context) {
        super(context);
        initData(context);
    }

    public TimeLineRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public TimeLineRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context context) {
        // i runs from 0 to 48 inclusive, so i = 3 gives "01:30" and i = 48 gives hour 24, the
        // label "24:00".
        for (int i = 0; i <= 48; i++) {
            int hour = i / 2;
            int min = i % 2 == 0 ? 0 : 30;
            String time = String.format("%02d:%02d", hour, min);
            mTime.add(time);
        }
        setAdapter(new TimeLineAdapter(context, mTime));
        // If no layout manager is attached yet, the jump itself is skipped by the null check, but
        // the minute and pixel totals are still set.
        scrollToCurrentTimePosition();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // dx is negative when scrolling back, so the total tracks both directions; the division
        // then truncates to whole minutes.
        mScrolledX += dx;
        mMinute = mScrolledX / TVProgramTimeHelper.getInstance().minuteWidth();
        TVProgramTimeHelper.getInstance().setCurrentTimeLineMin(mMinute);
        if (mOnScrollListener != null) {
            mOnScrollListener.onOnScroll(mScrolledX);
        }
    }

    /**
     * Picks the left-edge minute that puts the current time at half the screen width less the 66
     * dp padding, then scrolls to the label cell and pixel offset that match that minute.
     */
    public void scrollToCurrentTimePosition() {
        Calendar calendar = Calendar.getInstance();
        // dx is in minutes, not pixels: the gap from the padded left edge to the screen centre
        // divided by one minute's width. For example, a 300 px gap with a 10 px minute gives 30.
        int dx = (BLSettings.P_WIDTH / 2 - BLConvertUtils.dip2px(BLAppUtils.getApp(), TVProgramTimeHelper.PADDING_LEFT_PROGRAM)) / TVProgramTimeHelper
                .getInstance().minuteWidth();
        int hour = calendar.get(Calendar.HOUR_OF_DAY) * 60;
        // At 14:20 with dx = 30, the result is 840 + 20 - 30 = 830. Shortly after midnight it
        // would go negative, so it is clamped to 0.
        mMinute = hour + calendar.get(Calendar.MINUTE) - dx;
        mMinute = Math.max(mMinute, 0);
        mScrolledX = mMinute * TVProgramTimeHelper.getInstance().minuteWidth();
        TVProgramTimeHelper.getInstance().setCurrentTimeLineMin(mMinute);
        int position;
        int min;
        // Cell 0 holds 64 dp plus 15 minutes, and middle cell k spans minutes 30k-15 to 30k+15.
        // The chosen position is the first cell that starts at or after the left-edge minute, and
        // min is how many minutes away its start lies.
        if (mMinute <= 15) {
            min = 15 - mMinute;
            position = 1;
        } else if (mMinute >= 23 * 60 + 30) {
            min = mMinute - (23 * 60 + 30);
            position = 24 * 2;
        } else {
            // mMinute has already been pushed to the helper and into mScrolledX, so changing it
            // here only affects this calculation. For 830: 815 gives position 29 (the 14:30 cell,
            // which starts at minute 855) and min 25.
            mMinute = mMinute - 15;
            position = 1 + mMinute / 30 + 1;
            min = 30 - (mMinute % 30);
        }
        // The pixel offset to the chosen cell's start, plus 64 dp for the leading space that cell
        // 0 carries before its 00:00 line.
        int scroll = min * TVProgramTimeHelper.getInstance().minuteWidth();
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, scroll + BLConvertUtils.dip2px(getContext(), 64));
        }
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        void onOnScroll(int x);
    }

    public class TimeLineAdapter extends BLBaseRecyclerAdapter<String> {

        /**
         * Despite the name, this is one half-hour cell width in pixels, 30 minute widths: 300 px
         * when minuteWidth is 10.
         */
        private float mMinuteWidth = TVProgramTimeHelper.getInstance().minuteWidth() * 30;

        public TimeLineAdapter(Context context, List<String> datas) {
            super(datas, R.layout.item_tv_timeline);
        }

        @Override
        public void onBindViewHolder(BLBaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            TextView time = (TextView) holder.get(R.id.text_time);
            View line = holder.get(R.id.v_time_line);
            ConstraintLayout.LayoutParams timeParams = (ConstraintLayout.LayoutParams) time.getLayoutParams();
            ConstraintLayout.LayoutParams lineParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
            RecyclerView.LayoutParams viewParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Visibility is reset on every bind because holders are recycled and the last cell
            // hides the label.
            holder.setVisible(R.id.text_time, true);
            // The first cell is the 64 dp padding plus half a slot wide, with the label and line
            // pinned 64 dp from its left. The 00:00 line therefore sits at 64 dp and the cell ends
            // 15 minutes later.
            if (position == 0) {
                int padding = BLConvertUtils.dip2px(holder.itemView.getContext(), 64);
                timeParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                timeParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                timeParams.leftMargin = padding;
                timeParams.rightMargin = 0;
                viewParams.width = padding + (int) mMinuteWidth / 2;

                lineParams.leftMargin = padding;
                lineParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                lineParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                holder.setVisible(R.id.v_time_line, true);
            } else if (position == getItemCount() - 1) {
                timeParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                timeParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                timeParams.leftMargin = 0;
                timeParams.rightMargin = BLConvertUtils.dip2px(holder.itemView.getContext(), 2);
                viewParams.width = (int) mMinuteWidth / 2 + BLConvertUtils.dip2px(holder.itemView.getContext(), 2);

                holder.setVisible(R.id.v_time_line, false);
                holder.setVisible(R.id.text_time, false);
            } else {
                timeParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                timeParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                timeParams.leftMargin = 0;
                timeParams.rightMargin = 0;

                lineParams.leftMargin = 0;
                lineParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                lineParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;

                viewParams.width = (int) mMinuteWidth;
                holder.setVisible(R.id.v_time_line, true);
            }

            // All three params are written on every bind, since a recycled holder may still carry
            // the constraints of a first or last cell.
            line.setLayoutParams(lineParams);
            time.setLayoutParams(timeParams);
            holder.itemView.setLayoutParams(viewParams);
            holder.setText(R.id.text_time, getItem(position));
        }
    }
}
