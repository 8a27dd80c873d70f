package cn.com.broadlink.tool.libs.common.tools;

import android.util.Log;

/**
 * Logcat wrapper. Calls without a tag log under the default tag. The level (0 off, 1 to 4 switch
 * debug, info, warn and error output on) starts with all output on.
 */
public class BLLogUtils {

    private static final String TAG = "BLLog";

    private static int sLevel = 4;

    public static void setLoggerLevel(int level) {
        sLevel = level;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (sLevel >= 1) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (sLevel >= 2) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (sLevel >= 3) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (sLevel >= 4) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (sLevel >= 4) {
            Log.e(tag, String.valueOf(msg), tr);
        }
    }
}
