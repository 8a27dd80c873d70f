/*
 * Keeps the header time line and every visible program row scrolled horizontally in step. Each
 * list registered through addRowItemView or addTimeLineView gets a listener carrying its index.
 * When one list starts dragging, touches in the others are cancelled, it becomes the scroll
 * source, and each dx it then scrolls is replayed with scrollBy on the rest. setVerticalGridView
 * and addTimeLineView must be called before syncing, and each grid child must contain a
 * recycler_row view.
 */
package cn.com.broadlink.unify.app.tvguide.view;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.R;

public class RowScrollHelper {
    private VerticalGridView mVerticalGridView;
    private RecyclerView  mHeadTimeLineView;

    /**
     * Index of the list that last started dragging; MIN_VALUE matches no list, so nothing syncs
     * before the first drag.
     */
    private int  mCurrentScrollItem = Integer.MIN_VALUE;
    private static volatile RowScrollHelper mInstance;
    /**
     * Index reserved for the header time line, so the loops start at -1 to include it before the
     * grid rows.
     */
    private final int POSITION_TIME_LINE        = -1;

    private RowScrollHelper() {}

    public static RowScrollHelper getInstance() {
        if (mInstance == null) {
            synchronized (RowScrollHelper.class) {
                if (mInstance == null) {
                    mInstance = new RowScrollHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Applies dx to every list except the source, comparing the source index with grid child
     * indices. The scrollBy calls fire those lists' onScrolled as well, but they are not the
     * current item, so nothing is sent back. addTimeLineView must have run first, since index -1
     * reads mHeadTimeLineView.
     */
    private void synchronizeScroller(int dx, int currentItem) {
        ViewGroup viewGroup = mVerticalGridView;
        if (viewGroup == null) {
            return;
        }
        int count = viewGroup.getChildCount();
        for (int i = POSITION_TIME_LINE; i < count; i++) {
            RecyclerView child = i == POSITION_TIME_LINE ? mHeadTimeLineView : mVerticalGridView.getChildAt(i).findViewById(R.id.recycler_row);
            if (currentItem != i) {
                child.scrollBy(dx, 0);
            }
        }
    }

    public void addRowItemView(int item, RecyclerView itemView) {
        RecyclerVieOnScrollListener onScrollListener = new RecyclerVieOnScrollListener(item);
        // Clears earlier listeners so a reused row view reacts only under its newest index.
        itemView.clearOnScrollListeners();
        itemView.addOnScrollListener(onScrollListener);
    }

    public void addTimeLineView(RecyclerView timeLineView) {
        mHeadTimeLineView = timeLineView;
        addRowItemView(POSITION_TIME_LINE, mHeadTimeLineView);
    }

    public void forceStopRecyclerViewScroll(int exceptItem) {
        ViewGroup viewGroup = mVerticalGridView;
        if (viewGroup == null) {
            return;
        }
        int count = viewGroup.getChildCount();
        for (int i = POSITION_TIME_LINE; i < count; i++) {
            View child = i == POSITION_TIME_LINE ? mHeadTimeLineView : mVerticalGridView.getChildAt(i).findViewById(R.id.recycler_row);
            if (exceptItem != i) {
                // A synthetic ACTION_CANCEL ends any touch gesture in progress in that list, so
                // only one list follows the finger at a time.
                child.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
            }
        }
    }

    /**
     * mHeadTimeLineView must be a TimeLineRecyclerView. The time line moves even when no grid is
     * set; the rows move only when one is.
     */
    public void scrollToCurrentTimePosition() {
        TimeLineRecyclerView timeLineView = ((TimeLineRecyclerView) mHeadTimeLineView);
        timeLineView.scrollToCurrentTimePosition();

        ViewGroup viewGroup = mVerticalGridView;
        if (viewGroup == null) {
            return;
        }
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            RowRecyclerView recyclerView = mVerticalGridView.getChildAt(i).findViewById(R.id.recycler_row);
            recyclerView.setTimeLine(TVProgramTimeHelper.getInstance().getCurrentTimeLineDate());
        }
    }

    public void setVerticalGridView(VerticalGridView verticalGridView) {
        this.mVerticalGridView = verticalGridView;
    }

    public class RecyclerVieOnScrollListener extends RecyclerView.OnScrollListener {
        private int item;

        public RecyclerVieOnScrollListener(int item) {
            this.item = item;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When a drag starts, the other lists' gestures are cancelled and this list becomes
            // the scroll source; it stays the source through the fling that follows, until another
            // list is dragged.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                forceStopRecyclerViewScroll(item);
                setCurrentScrollItem(item);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only the source list's movement is broadcast; scrolls caused by scrollBy on the
            // other lists are ignored here.
            if (getCurrentScrollItem() == item) {
                synchronizeScroller(dx, item);
            }
        }
    }

    private int getCurrentScrollItem() {
        return mCurrentScrollItem;
    }

    private void setCurrentScrollItem(int currentScrollItem) {
        mCurrentScrollItem = currentScrollItem;
    }
}
