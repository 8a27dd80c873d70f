package cn.com.broadlink.tool.libs.common.ui.activity;

import cn.com.broadlink.tool.libs.common.ui.activity.swipe.SwipeBackActivity;

/**
 * The base of the app's screens: swipe-back from SwipeBackActivity, and back() for the title bar's
 * back button, which subclasses override to do more than close the page.
 */
public class BLBaseActivity extends SwipeBackActivity {

    public void back() {
        finish();
    }
}
