package cn.com.broadlink.tool.libs.common.ui;

import android.app.Activity;
import android.app.Application;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

/**
 * Registers the application with BLAppUtils, which then tracks its activities.
 */
public class BLBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BLAppUtils.init(this);
    }

    /** Finishes every open activity. */
    public void exitApp() {
        for (Activity activity : BLAppUtils.getActivityList()) {
            activity.finish();
        }
    }
}
