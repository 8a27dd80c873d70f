/*
 * Lets a top header scroll away above a tab bar and a ViewPager, then pins the tabs at the top
 * while nested-scrolling content below keeps scrolling. Measuring records the header height as the
 * scroll range and sizes the pager to fill the height left beside the tabs. As nested-scroll
 * parent it takes upward drags until the header is gone and downward drags once the child is back
 * at its top, clamping every scroll to the range and reporting progress as a percentage.
 */
package cn.com.broadlink.unify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.unify.app.R;

public class StickyTabLayout extends LinearLayout implements NestedScrollingParent2 {

    /**
     * True only when both this layout and the target child sit at their top; refreshed at each
     * nested-scroll start and pre-scroll.
     */
    boolean mCanScrollVertically;
    private final NestedScrollingParentHelper mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
    private int mCanScrollDistance;
    private int mPreScrollDistance;
    private View mTopView;
    private View mTabView;
    private ViewPager mViewPager;
    private ScrollChangeListener mScrollChangeListener;

    public StickyTabLayout(Context context) {
        this(context, null);
    }

    public StickyTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Ignores the direction argument and reports no scroll only when both views are at the
        // top.
        return !mCanScrollVertically;
    }

    public int getCanScrollDistance() {
        return mCanScrollDistance;
    }

    @Override
    public int getNestedScrollAxes() {
        return mNestedScrollingParentHelper.getNestedScrollAxes();
    }

    /**
     * requestLayout measures later, so this compares the height from the last completed measure
     * and scrolls back to the top whenever it differs from the last recorded value.
     */
    public void notifyTopChange() {
        requestLayout();
        if (mPreScrollDistance != mCanScrollDistance) {
            mPreScrollDistance = mCanScrollDistance;
            scrollTop();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTopView = findViewById(R.id.topContainer);
        mTabView = findViewById(R.id.tabContainer);
        mViewPager = findViewById(R.id.viewPagerContainer);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mCanScrollDistance = mTopView.getMeasuredHeight();
        int tabHeight = mTabView.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        // Example: a 1000 px layout with a 300 px header and 100 px tabs gives a 900 px pager and
        // a 300 px range, so at full scroll the tabs sit at the top and the pager fills the rest
        // exactly.
        layoutParams.height = getMeasuredHeight() - tabHeight;
        mViewPager.setLayoutParams(layoutParams);
        // Measures again so the changed pager height takes effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Flings are never consumed here and pass through to the child.
     */
    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        mCanScrollVertically = getScrollY() == 0 && !target.canScrollVertically(-1);

        // Example: scrollY 280, range 300 and dy 50 scroll to 300 after the clamp in scrollTo, yet
        // all 50 px are marked consumed, so the child does not move.
        boolean isUp = dy > 0 && getScrollY() < mCanScrollDistance;
        boolean isDown = dy < 0 && getScrollY() >= 0 && !target.canScrollVertically(-1);
        if (isUp || isDown) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // A negative leftover means the child reached its top while dragging down, so the rest
        // moves this layout down to uncover the header.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        // type 1 is a non-touch scroll, stored apart from touch scrolls
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        mCanScrollDistance = mTopView.getMeasuredHeight();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        mCanScrollVertically = getScrollY() == 0 && !target.canScrollVertically(-1);
        // Accepts only vertical nested scrolls.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        mNestedScrollingParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (y < 0) {
            y = 0;
        }
        if (y > mCanScrollDistance) {
            y = mCanScrollDistance;
        }

        if (mScrollChangeListener != null) {
            // Runs on every request, even when the position does not change. Example: y 150 of
            // range 300 gives 50; with a zero range y is clamped to 0, 0 / 0f is NaN and the int
            // cast yields 0.
            int percentage = (int) (y * 100f / mCanScrollDistance);
            mScrollChangeListener.onScroll(percentage);
        }

        if (getScrollY() != y) {
            super.scrollTo(x, y);
        }
    }

    public void scrollTop() {
        scrollTo(0, 0);
    }

    public void setScrollChangeListener(ScrollChangeListener scrollChangeListener) {
        mScrollChangeListener = scrollChangeListener;
    }

    public interface ScrollChangeListener {
        void onScroll(int percentage);
    }
}
