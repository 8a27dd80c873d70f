/*
 * Implements press-twice-to-exit. The first exit() sets a static flag, shows a toast and starts a
 * one-second timer that clears the flag. A second call while the flag is still set finishes the
 * application.
 */
package cn.com.broadlink.unify.app.main.common;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.Timer;
import java.util.TimerTask;

/**
 * APP退出帮助类
 */
public class AppExitHelper {
    private static Timer   mExitTimer;
    private static boolean mCanExit;

    /**
     * Also run on the timer thread, so the flag can be cleared off the caller's thread.
     */
    public static void resetExitFlag() {
        mCanExit = false;
    }

    /**
     * 退出
     */
    public static void exit() {
        // Calls at 0 ms and 600 ms exit the app; calls at 0 ms and 1200 ms show the toast twice
        // instead.
        if (mCanExit) {
            ((UnifyApplication) BLAppUtils.getApp()).finish();
        } else {
            mCanExit = true;
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.app_double_click_to_exit));
            // Each first press starts a new Timer thread, which clears the flag after 1000 ms and then ends.
            final Timer exitTimer = new Timer();
            mExitTimer = exitTimer;
            mExitTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    exitTimer.cancel();
                    resetExitFlag();
                }
            }, 1000);
        }
    }

}
