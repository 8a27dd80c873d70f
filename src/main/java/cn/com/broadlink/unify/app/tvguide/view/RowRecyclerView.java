/*
 * Horizontal RecyclerView for one channel's program row, holding that row's program list so it can
 * scroll to a given minute of the day. setProgramList must be given the same list the row's
 * adapter shows, because setTimeLine maps minutes onto adapter positions through it.
 */
package cn.com.broadlink.unify.app.tvguide.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;

import java.util.ArrayList;
import java.util.List;

public class RowRecyclerView extends RecyclerView {
    public       List<TvProgramInfo> mProgramInfoList = new ArrayList<>();


    public RowRecyclerView(Context context) {
        super(context, null);
        init(context);
    }

    public RowRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RowRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        // No detached-view cache for the row's items.
        setItemViewCacheSize(0);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Horizontal fling velocity is cut to 80%, e.g. 1000 px/s becomes 800.
        return super.fling((int) (velocityX * 0.8f), velocityY);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);

    }

    public void setProgramList(List<TvProgramInfo> programInfoList) {
        // Stores the given list object itself, not a copy.
        mProgramInfoList = programInfoList;
    }

    /**
     * minutes counts from the first program's start. The loop finds the first program whose
     * [start, end] minute range contains it, then scrolls so that minute sits at the left edge.
     * With minuteWidth 4 and a program spanning minutes 60 to 120, minutes 90 gives an offset of
     * (60-90)*4 = -120px. Ends are inclusive, so minute 60 matches the earlier program; if nothing
     * matches, the row goes to position 0 with no offset.
     */
    public void setTimeLine(int minutes) {
        if (!mProgramInfoList.isEmpty()) {
            int anchorIndex = 0;
            int anchorOffset = 0;
            int minuteWidth = TVProgramTimeHelper.getInstance().minuteWidth();

            long dayStart = mProgramInfoList.get(0).getStart();
            for (int i = 0; i < mProgramInfoList.size(); i++) {
                TvProgramInfo info = mProgramInfoList.get(i);
                int infoStartMinutes = (int) ((info.getStart() - dayStart) / 60);
                int infoEndMinutes = (int) ((info.getEnd() - dayStart) / 60);
                if (minutes >= infoStartMinutes && minutes <= infoEndMinutes) {
                    anchorIndex = i;
                    anchorOffset = (infoStartMinutes - minutes) * minuteWidth;
                    break;
                }
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(anchorIndex, anchorOffset);
            }
        }
    }
}
