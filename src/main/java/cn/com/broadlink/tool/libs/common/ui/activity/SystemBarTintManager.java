package cn.com.broadlink.tool.libs.common.ui.activity;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.WindowManager;

/**
 * The status bar as the activity's window has it: whether the content is drawn under a translucent
 * status bar, so that the screen must make room for it itself.
 */
public class SystemBarTintManager {

    private final Activity mActivity;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    public boolean isStatusBarAvailable() {
        TypedArray a = mActivity.obtainStyledAttributes(new int[]{android.R.attr.windowTranslucentStatus});
        boolean translucent = a.getBoolean(0, false);
        a.recycle();
        return translucent || (mActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }
}
