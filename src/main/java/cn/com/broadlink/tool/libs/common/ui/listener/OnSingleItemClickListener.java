package cn.com.broadlink.tool.libs.common.ui.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * An item click listener that drops clicks coming within 500 ms of the last one it passed on.
 */
public abstract class OnSingleItemClickListener implements AdapterView.OnItemClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;
    private long mLastClickTime;

    public abstract void doOnClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (mLastClickTime == 0 || now - mLastClickTime >= MIN_CLICK_INTERVAL) {
            mLastClickTime = now;
            doOnClick(parent, view, position, id);
        }
    }
}
