/*
 * Tracks vertical drags in dispatchTouchEvent and keeps the pull as a pixel offset, mOffset, which
 * onLayout applies to the content and header on every layout. A pull starts only after the finger
 * has moved down past the touch slop and the PtrHandler agrees. From then on the children get a
 * cancel, and later moves change the offset instead. Registered PtrUIHandlers hear of each stage:
 * prepare, position changes, then begin or reset on release, and finally complete and reset from
 * refreshComplete().
 */
package cn.com.broadlink.uiwidget.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh: the header sits above the content; pulling the content down while the handler
 * allows it drags both, and letting go past the header's height starts the refresh, which lasts
 * until refreshComplete().
 */
public class PtrFrameLayout extends FrameLayout {

    /** Drag distance to content movement. */
    private static final float RESISTANCE = 0.5f;

    /**
     * The header is also a child of this layout; every other child counts as content.
     */
    private View mHeaderView;
    private PtrHandler mPtrHandler;
    /**
     * Handlers are called in the order they were added.
     */
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    /**
     * Minimum downward travel before a drag counts as a pull.
     */
    private final int mTouchSlop;
    /**
     * Current downward shift of the content in pixels, never negative; it equals the header height
     * while a refresh runs.
     */
    private int mOffset;
    /**
     * Y of the last move already turned into offset, while mDownY is where the gesture began.
     */
    private float mLastY;
    private float mDownY;
    /**
     * True from the moment a pull is taken over until the finger lifts; while it is true, moves
     * never reach the children.
     */
    private boolean mPulling;
    private boolean mRefreshing;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Replaces the header; it is laid out just above the content. */
    public void setHeaderView(View header) {
        if (mHeaderView != null) {
            // Only one header is kept as a child.
            removeView(mHeaderView);
        }
        mHeaderView = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            // Returns the first child that is not the header, so if there are several such
            // children, only the first one moves.
            if (getChildAt(i) != mHeaderView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setPtrHandler(PtrHandler handler) {
        mPtrHandler = handler;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        // Adding the same handler again does nothing, so it is never told of an event twice.
        if (!mUIHandlers.contains(handler)) {
            mUIHandlers.add(handler);
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** How far the content is pulled down now, in pixels; 0 when it is in place. */
    public int getCurryPostion() {
        return mOffset;
    }

    /** The same as autoRefresh(). */
    public void setRefreshing() {
        autoRefresh();
    }

    private int headerHeight() {
        // Zero until the header has been measured.
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private void setOffset(int offset) {
        mOffset = offset;
        // The offset is applied in onLayout, so it shows only after a new layout pass.
        requestLayout();
    }

    /** Starts a refresh as if the user had pulled. */
    public void autoRefresh() {
        // A second call during a refresh sends no new callbacks.
        if (mRefreshing) {
            return;
        }
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshPrepare(this);
        }
        startRefresh();
    }

    private void startRefresh() {
        mRefreshing = true;
        // Shows the whole header and holds it there until refreshComplete().
        setOffset(headerHeight());
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    /** Ends the refresh and puts the content back. */
    public void refreshComplete() {
        // Runs even when no refresh is in progress, and leaves the content at rest either way.
        mRefreshing = false;
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshComplete(this);
        }
        setOffset(0);
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIReset(this);
        }
    }

    /** Hands the event to the children without any pull handling. */
    public boolean dispatchTouchEventSupper(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no content there is nothing to pull, so events pass straight through.
        if (!isEnabled() || getContentView() == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                float dy = y - mLastY;
                mLastY = y;
                // The slop and the handler are checked only until a pull starts, and never during
                // a refresh.
                if (!mPulling && !mRefreshing && y - mDownY > mTouchSlop && mPtrHandler != null
                        && mPtrHandler.checkCanDoRefresh(this, getContentView(), mHeaderView)) {
                    mPulling = true;
                    for (PtrUIHandler handler : mUIHandlers) {
                        handler.onUIRefreshPrepare(this);
                    }
                    // The children get a copy of this move marked ACTION_CANCEL, so they drop any
                    // press or scroll they had begun; the copy is recycled afterwards.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mPulling) {
                    int step = (int) (dy * RESISTANCE);
                    // Keeps the part of dy that the int cast dropped. For dy 3 the step is 1,
                    // which stands for 2 px of finger, so mLastY ends 1 px behind y and that pixel
                    // counts in the next move.
                    mLastY -= dy - step / RESISTANCE;
                    // Pushing back up lowers the offset, but never below 0.
                    setOffset(Math.max(0, mOffset + step));
                    boolean over = mOffset >= headerHeight();
                    for (PtrUIHandler handler : mUIHandlers) {
                        handler.onUIPositionChange(this, over);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    // The pull must reach the full header height, and mOffset > 0 stops a
                    // zero-height header from refreshing on a zero pull. With a 120 px header,
                    // letting go at 130 px starts the refresh, which settles at 120.
                    if (mOffset >= headerHeight() && mOffset > 0) {
                        startRefresh();
                    } else {
                        setOffset(0);
                        for (PtrUIHandler handler : mUIHandlers) {
                            handler.onUIReset(this);
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getContentView();
        if (content != null) {
            // Shifts the content down by the pull from where super.onLayout placed it.
            content.offsetTopAndBottom(mOffset);
        }
        if (mHeaderView != null) {
            // Keeps the header's bottom edge on the content's top edge, so at offset 0 it is moved
            // up by its full height.
            mHeaderView.offsetTopAndBottom(mOffset - mHeaderView.getMeasuredHeight());
        }
    }
}
