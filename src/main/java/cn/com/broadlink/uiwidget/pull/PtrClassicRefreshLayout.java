/*
 * Pull-to-refresh layout that installs a default header, which also receives the pull UI
 * callbacks, and forwards last-update-time settings to it. Once a ViewPager is given, each touch
 * gesture is classified as horizontal or vertical from its first clear movement. Horizontal
 * gestures, or any gesture while pull refresh is disabled, go to dispatchTouchEventSupper rather
 * than super.dispatchTouchEvent. The ViewPager is never read; it only switches this classification
 * on.
 */
package cn.com.broadlink.uiwidget.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class PtrClassicRefreshLayout extends PtrClassicFrameLayout {

    private PtrClassicDefaultHeader mPtrClassicHeader;
    private float                   startX;
    private float                   startY;
    public boolean                  mEnablePullRefresh     = true;
    private ViewPager               mViewPager;
    private boolean                 mIsHorizontalMove;
    /**
     * Stays 0 until setViewPager sets it, and it is read only after a ViewPager has been set.
     */
    private int                     mTouchSlop;
    /**
     * True once the current gesture's direction is locked, so later moves skip classification
     * until up or cancel.
     */
    private boolean                 isDeal;

    public PtrClassicRefreshLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        mPtrClassicHeader = new PtrClassicDefaultHeader(getContext());
        setHeaderView(mPtrClassicHeader);
        addPtrUIHandler(mPtrClassicHeader);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Without a ViewPager there is no direction check, and mEnablePullRefresh is ignored too.
        if (mViewPager == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                startX = event.getX();
                mIsHorizontalMove = false;
                isDeal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDeal) {
                    // While the direction is undecided, moves take the horizontal route.
                    mIsHorizontalMove = true;
                    float endY = event.getY();
                    float endX = event.getX();
                    float distanceX = Math.abs(endX - startX);
                    float distanceY = Math.abs(endY - startY);
                    // With slop 16: dx 20, dy 5 locks horizontal; dx 10, dy 20 locks vertical; dx
                    // 10, dy 3 stays undecided.
                    if (distanceX == distanceY) {
                        // direction undecided yet
                    } else if (distanceX > mTouchSlop && distanceX > distanceY) {
                        mIsHorizontalMove = true;
                        isDeal = true;
                    } else if (distanceY > mTouchSlop) {
                        mIsHorizontalMove = false;
                        isDeal = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsHorizontalMove = false;
                isDeal = false;

                break;
            case MotionEvent.ACTION_CANCEL:
                mIsHorizontalMove = false;
                isDeal = false;
                break;
            default:
                break;
        }
        // Horizontal gestures and disabled refresh skip the superclass's dispatch.
        if (mIsHorizontalMove || !mEnablePullRefresh) {
            return dispatchTouchEventSupper(event);
        } else {
            return super.dispatchTouchEvent(event);
        }

    }

    @Override
    public PtrClassicDefaultHeader getHeader() {
        return mPtrClassicHeader;
    }

    public void setEnablePullRefresh(boolean pEnablePullRefresh) {
        this.mEnablePullRefresh = pEnablePullRefresh;
    }

    @Override
    public void setLastUpdateTimeKey(String key) {
        // Null only if called from a superclass constructor before initViews runs.
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeKey(key);
        }
    }

    @Override
    public void setLastUpdateTimeRelateObject(Object object) {
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeRelateObject(object);
        }
    }

    /**
     * A null argument throws IllegalArgumentException after the field is already cleared; the slop
     * is the platform's paging slop for this context.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        if (mViewPager == null) {
            throw new IllegalArgumentException("viewPager can not be null");
        }
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledPagingTouchSlop();
    }
}
