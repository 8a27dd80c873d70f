package cn.com.broadlink.tool.libs.common.ui.listener;

import android.view.View;

/**
 * A click listener that drops clicks coming within 500 ms of the last one it passed on, so a
 * double tap opens a page or sends a request only once.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;
    private long mLastClickTime;

    public abstract void doOnClick(View v);

    @Override
    public void onClick(View v) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (mLastClickTime == 0 || now - mLastClickTime >= MIN_CLICK_INTERVAL) {
            mLastClickTime = now;
            doOnClick(v);
        }
    }
}
