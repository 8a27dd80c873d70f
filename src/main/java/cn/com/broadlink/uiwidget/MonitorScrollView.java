package cn.com.broadlink.uiwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports, after every scroll, how far its content still reaches below the
 * visible area (0 at the bottom).
 */
public class MonitorScrollView extends ScrollView {

    /** Override the callbacks needed; the defaults do nothing. */
    public static class OnScrollListener {
        public void onScrollBottomOffset(int offset) {
        }

        public void onScrollTopOffset(int offset) {
        }

        /** 0 at the top, 2 at the bottom, 1 between. */
        public void onScrollPosition(int position) {
        }
    }

    private OnScrollListener mOnScrollListener;

    public MonitorScrollView(Context context) {
        this(context, null);
    }

    public MonitorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollViewScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null && getChildCount() > 0) {
            int offset = getChildAt(0).getHeight() - (t + getHeight());
            mOnScrollListener.onScrollBottomOffset(Math.max(0, offset));
            mOnScrollListener.onScrollTopOffset(t);
            mOnScrollListener.onScrollPosition(t <= 0 ? 0 : offset <= 0 ? 2 : 1);
        }
    }
}
