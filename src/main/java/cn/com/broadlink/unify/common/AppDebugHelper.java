/*
 * Toggles a debug flag, persisted in preferences, when triggerDebugMode is called five times with
 * no gap longer than one second between calls. Each call restarts a one-second timer whose expiry
 * sets the count back to zero. One subscriber is held weakly; it hears the current flag when it
 * subscribes and each new value on a toggle.
 */
package cn.com.broadlink.unify.common;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.libs.logger.BLLogger;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AppDebugHelper {

    private static final int    mDelay         = 1000;
    private static final String KEY_APP_DEBUG = "KEY_APP_DEBUG";

    private volatile static AppDebugHelper mInstance;

    private boolean mDebugEnable = false;
    private int     mClickCount  = 0;
    private Timer   mDelayTimer;

    /**
     * Weak, so the subscriber can be garbage-collected; a later subscription replaces the earlier
     * one.
     */
    private WeakReference<AppDebugModeCallBack> mAppDebugModeCallBack;

    public interface AppDebugModeCallBack{
        void onDebugModeChanged(boolean isDebug);
    }

    private void delayTimer() {
        if (mDelayTimer != null) {
            mDelayTimer.cancel();
            mDelayTimer = null;
        }
        // The previous timer is cancelled first, so only the latest call's one-second countdown
        // can reset the count.
        mDelayTimer = new Timer();
        mDelayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                resetClickCount();
            }
        }, mDelay);
    }

    private void resetClickCount() {
        mClickCount = 0;
    }

    private AppDebugHelper() {
        mDebugEnable = BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), KEY_APP_DEBUG, false);
    }

    public static AppDebugHelper getInstance(){
        if (null == mInstance) {
            synchronized (AppDebugHelper.class) {
                if (null == mInstance) {
                    mInstance = new AppDebugHelper();
                }
            }
        }
        return mInstance;
    }

    public boolean isDebugEnable() {
        return mDebugEnable;
    }

    public void subcribeAppDebugModeCallBack(AppDebugModeCallBack callBack){
        mAppDebugModeCallBack = new WeakReference<>(callBack);
        AppDebugModeCallBack appDebugModeCallBack = mAppDebugModeCallBack.get();
        if (null != appDebugModeCallBack) {
            appDebugModeCallBack.onDebugModeChanged(mDebugEnable);
        }
    }

    public void triggerDebugMode() {
        mClickCount++;
        delayTimer();
        BLLogUtils.d("triggerDebugMode clickCount:"+ mClickCount);
        // For example, calls at 0, 0.5, 0.9, 1.4 and 1.8 seconds reach 5 and toggle the flag; a
        // gap over one second lets the timer reset the count to 0 first.
        if (mClickCount >= 5) {
            mClickCount = 0;
            mDebugEnable = !mDebugEnable;
            BLLogUtils.d("triggerDebugMode debugEnable:"+ mDebugEnable);
            BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), KEY_APP_DEBUG, mDebugEnable);
            AppDebugModeCallBack appDebugModeCallBack = mAppDebugModeCallBack.get();
            if (null != appDebugModeCallBack) {
                appDebugModeCallBack.onDebugModeChanged(mDebugEnable);
                // Log saving follows the flag only when a live subscriber received the change.
                BLLogger.setSaveLog(mDebugEnable);
            }
        }
    }
}
