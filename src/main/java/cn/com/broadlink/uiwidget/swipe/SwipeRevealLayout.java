/*
 * Drives a horizontal swipe with a ViewDragHelper. The helper intercepts touches, captures only
 * the main view, clamps its left edge between minus the secondary view's width and 0, and on
 * release settles it fully open or closed. settle moves the view and updates mOpened, firing
 * onOpened or onClosed only when that flag changes. onLayout pins the secondary view to the right
 * edge and reapplies the open offset that a fresh layout undoes. Animated settles continue frame
 * by frame through computeScroll.
 */
package cn.com.broadlink.uiwidget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose last child (the main view) slides left to reveal its first child (the secondary
 * view, such as a delete button) lying behind it on the right.
 */
public class SwipeRevealLayout extends FrameLayout {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private final ViewDragHelper mDragHelper;
    private SwipeListener mSwipeListener;
    /**
     * When true no drag can start; open and close still work.
     */
    private boolean mLockDrag;
    private boolean mOpened;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !mLockDrag && child == mainView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // With a reveal width of 120, a drag to left -150 is held at -120 and one to 30 is
                // held at 0, so the main view never moves right of its rest place.
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (mSwipeListener != null && revealWidth() > 0) {
                    // Fraction revealed, from 0 closed to 1 open: left -60 with a width of 120
                    // gives 0.5.
                    mSwipeListener.onSlide(SwipeRevealLayout.this, -left / (float) revealWidth());
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Any leftward fling opens and any rightward one closes. With no velocity the
                // half-way point decides: left -70 with a width of 120 opens, since 70 > 60.
                boolean open = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > revealWidth() / 2);
                settle(open, true);
            }
        });
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void settle(boolean open, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        int left = open ? -revealWidth() : 0;
        // smoothSlideViewTo returns true while the view still has distance to travel, and
        // computeScroll carries the slide on from there; otherwise the view jumps straight to its
        // target.
        if (animation && mDragHelper.smoothSlideViewTo(main, left, main.getTop())) {
            postInvalidateOnAnimation();
        } else {
            main.offsetLeftAndRight(left - main.getLeft());
        }
        // The flag and callbacks change as soon as a settle starts, before any animation ends.
        if (mOpened != open) {
            mOpened = open;
            if (mSwipeListener != null) {
                if (open) {
                    mSwipeListener.onOpened(this);
                } else {
                    mSwipeListener.onClosed(this);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() >= 2) {
            View secondary = getChildAt(0);
            int width = right - left;
            // Moves the secondary view to the right edge, keeping the top and bottom the frame
            // layout gave it.
            secondary.layout(width - secondary.getMeasuredWidth(), secondary.getTop(), width, secondary.getBottom());
        }
        View main = mainView();
        if (main != null && mOpened) {
            // super.onLayout puts the main view back at its rest place, so an open row is shifted
            // left again to stay open.
            main.offsetLeftAndRight(-revealWidth());
        }
    }

    public void open(boolean animation) {
        settle(true, animation);
    }

    public void close(boolean animation) {
        settle(false, animation);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public boolean isClosed() {
        return !mOpened;
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    public void setSwipeListener(SwipeListener listener) {
        mSwipeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Always consumes the event, so the drag helper receives the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
