package cn.com.broadlink.tool.libs.common.ui.activity;

import android.app.Application;
import android.os.Bundle;

import cn.com.broadlink.tool.libs.common.ui.activity.swipe.SwipeBackActivity;

/**
 * The base of the app's screens: swipe-back from SwipeBackActivity, and back() for the title bar's
 * back button, which subclasses override to do more than close the page.
 */
public class BLBaseActivity extends SwipeBackActivity {

    protected Application mApplication;

    protected SystemBarTintManager mSystemBarTintManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = getApplication();
        mSystemBarTintManager = new SystemBarTintManager(this);
        initStatusBarColor();
    }

    /** Screens that colour the system bars or draw under them override this; the theme's bars stay otherwise. */
    public void initStatusBarColor() {
    }

    public void back() {
        finish();
    }
}
