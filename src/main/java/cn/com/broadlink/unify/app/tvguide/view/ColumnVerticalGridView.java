/*
 * Leanback vertical grid holding one horizontal program row per child. It damps vertical flings,
 * can refresh the adapter of every attached row, and cancels touches in the row lists whenever its
 * own scroll state changes so that horizontal and vertical scrolling do not run together.
 */
package cn.com.broadlink.unify.app.tvguide.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.R;

public class ColumnVerticalGridView extends VerticalGridView {

    public ColumnVerticalGridView(Context context) {
        super(context, null);
        init();
    }

    public ColumnVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnVerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // No detached-view cache, so rows leaving the screen go straight to the recycled pool and
        // are rebound when they come back.
        setItemViewCacheSize(0);
        setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Vertical fling velocity is cut to 70%, e.g. 1000 px/s becomes 700.
        return super.fling(velocityX, (int) (velocityY * 0.7f));
    }

    /**
     * Each attached child must contain a recycler_row view with an adapter set; only currently
     * attached rows are refreshed.
     */
    public void notifySubItemDataSetChanged() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            RecyclerView recyclerView = getChildAt(i).findViewById(R.id.recycler_row);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Passing -1 cancels touches in every row list but leaves the header time line alone,
        // since -1 is the time line's index in RowScrollHelper.
        RowScrollHelper.getInstance().forceStopRecyclerViewScroll(-1);
    }
}
