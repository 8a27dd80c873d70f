/*
 * Static logging front end that sends each message to Android Log when its level flag is on. When
 * saving is on, it also appends the message to a daily file through LogFileManager, whatever the
 * level flags say. All flags start enabled and saving starts off. init reads a JSON config file
 * under the local root to set both the saving flag and the level.
 */
package cn.com.broadlink.unify.libs.logger;

import android.text.TextUtils;
import android.util.Log;

import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import com.alibaba.fastjson.JSON;

/**
 * 日志打印管理类
 */

public class BLLogger {

    /**
     * These flags only gate logcat output, and WARN gates w alone.
     */
    private static boolean DEBUG  = true, INFO = true, WARN = true, ERROR = true;

    private static boolean mSaveLog = false;

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
        // File saving checks only mSaveLog, so a message hidden from logcat by the level can still
        // be written to the file.
        if (mSaveLog) {
            LogFileManager.getInstance().saveLog(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (ERROR) {
            Log.e(tag, msg);
        }
        if (mSaveLog) {
            LogFileManager.getInstance().saveLog(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (ERROR) {
            Log.e(tag, msg, throwable);
        }
        if (mSaveLog) {
            LogFileManager.getInstance().saveLog(tag, msg,throwable);
        }
    }

    public static void i(String tag, String msg) {
        if (INFO) {
            Log.i(tag, msg);
        }
        if (mSaveLog) {
            LogFileManager.getInstance().saveLog(tag, msg);
        }
    }

    public static void init() {
        initConfig();
    }

    private static void initConfig() {
        // The config file sits at /logger/config.json under LocalFileManager's root, and an empty
        // or absent file leaves the defaults unchanged.
        String configJson = BLFileIOUtils.readFile2String(LocalFileManager.rootPath(LogFileManager.PATH_CONFIG_FILE));
        if (!TextUtils.isEmpty(configJson)) {
            try {
                LogConfigInfo configInfo = JSON.parseObject(configJson, LogConfigInfo.class);
                if (configInfo != null) {
                    mSaveLog = configInfo.isSaveFile();
                    setLoggerLevel(configInfo.getLevel());
                }
            } catch (Exception e) {
                // A parse failure is reported through e itself, so it reaches the file only if
                // saving was already on.
                e("BLLogger", e.getMessage(),e);
            }
        }
    }

    /**
     * 重新设置log等级
     *
     * @param level :1,2,3,4
     */
    public static void setLoggerLevel(int level) {
        // A higher level enables more output. For example, level 2 turns DEBUG and INFO on and
        // WARN and ERROR off, 0 or below silences all four, and 4 or above enables all.
        DEBUG = level >= 1;
        INFO = level >= 2;
        WARN = level >= 3;
        ERROR = level >= 4;
    }

    public static void setSaveLog(boolean save) {
        mSaveLog = save;
    }

    public static void w(String tag, String msg) {
        if (WARN) {
            Log.w(tag, msg);
        }
        if (mSaveLog) {
            LogFileManager.getInstance().saveLog(tag, msg);
        }
    }
}
