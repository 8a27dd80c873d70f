package cn.com.broadlink.tool.libs.common.ui;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import java.io.File;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

/**
 * Registers the application with BLAppUtils, which then tracks its activities, and fills
 * BLSettings: the screen size, the status bar height and the app's base folder.
 */
public class BLBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BLAppUtils.init(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        BLSettings.P_WIDTH = metrics.widthPixels;
        BLSettings.P_HEIGHT = metrics.heightPixels;
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        BLSettings.STATUS_HEIGHT = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
        BLSettings.BASE_PATH = new File(getFilesDir(), "BroadLink").getAbsolutePath();
    }

    /** Finishes every open activity. */
    public void exitApp() {
        for (Activity activity : BLAppUtils.getActivityList()) {
            activity.finish();
        }
    }
}
