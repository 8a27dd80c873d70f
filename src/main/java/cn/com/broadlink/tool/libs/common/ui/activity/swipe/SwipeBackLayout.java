/*
 * Makes an activity's page swipeable: attachToActivity moves the window's content into this
 * FrameLayout, and touches pass through a ViewDragHelper. The helper captures only drags that
 * start at the left edge. DragCallback clamps, tracks and settles the content, sharing the
 * scrolled fraction and the threshold flag between its methods. When the content reaches the full
 * width, whether by drag, fling or scrollToFinishActivity, the activity finishes with no
 * transition.
 */
package cn.com.broadlink.tool.libs.common.ui.activity.swipe;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an activity's content so that dragging it from the left edge past a third of the width
 * slides the page away and finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * A fraction of the content width: on a 1080 px page the threshold is 324 px.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;

    /** Told of drags: state changes with the scrolled fraction, edge touches and the threshold being passed. */
    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int oritentationEdgeFlag);

        void onScrollOverThreshold();
    }

    private final ViewDragHelper mDragHelper;
    private final List<SwipeListener> mListeners = new ArrayList<>();
    private Activity mActivity;
    private View mContentView;
    private boolean mEnable = true;
    private float mScrollPercent;
    /**
     * Limits onScrollOverThreshold to one call per drag; tryCaptureView clears it on each edge
     * touch.
     */
    private boolean mOverThreshold;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Moves the decor view's content into this layout, and this layout into the decor view. The content
     *  takes the theme's window background, which the helper cleared from the window. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        content.setBackgroundResource(a.getResourceId(0, 0));
        a.recycle();
        decor.removeView(content);
        addView(content);
        mContentView = content;
        decor.addView(this);
    }

    /** Slides the content out to the right; the activity finishes when it has left. */
    public void scrollToFinishActivity() {
        // Before attachToActivity there is no content to slide, so the activity is finished at
        // once.
        if (mContentView == null) {
            mActivity.finish();
            return;
        }
        mDragHelper.smoothSlideViewTo(mContentView, getWidth(), 0);
        // Starts the frame loop in computeScroll that carries the content to the right edge.
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        // An ArrayIndexOutOfBoundsException from the helper counts as not intercepting, so the
        // event goes on to the children.
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle started by smoothSlideViewTo or settleCapturedViewAt;
        // true means it is still moving and needs another frame.
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            boolean edge = mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            if (edge) {
                mOverThreshold = false;
                for (SwipeListener listener : mListeners) {
                    listener.onEdgeTouch(ViewDragHelper.EDGE_LEFT);
                }
            }
            // Listeners hear every left-edge touch, but only the content view is captured.
            return edge && child == mContentView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A range above 0 lets the helper treat horizontal moves over children as drags; the
            // actual bounds come from clampViewPositionHorizontal.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps left between 0 and the child's width: on a 1000 px page, -40 stays at 0 and
            // 1200 stops at 1000.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mScrollPercent = Math.abs((float) left / mContentView.getWidth());
            if (mScrollPercent >= SCROLL_THRESHOLD && !mOverThreshold) {
                mOverThreshold = true;
                for (SwipeListener listener : mListeners) {
                    listener.onScrollOverThreshold();
                }
            }
            invalidate();
            // At full width the page is off screen, so the activity finishes with no exit
            // animation; isFinishing stops repeat calls while the settle keeps reporting
            // positions.
            if (mScrollPercent >= 1 && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A rightward fling, or a release with no fling past 0.3 of the width, slides out;
            // otherwise the page snaps back. At 1000 px, a release at 350 with xvel 0 slides to
            // 1000, and a release at exactly 300 returns to 0.
            int left = xvel > 0 || (xvel == 0 && mScrollPercent > SCROLL_THRESHOLD) ? releasedChild.getWidth() : 0;
            mDragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener listener : mListeners) {
                listener.onScrollStateChange(state, mScrollPercent);
            }
        }
    }
}
