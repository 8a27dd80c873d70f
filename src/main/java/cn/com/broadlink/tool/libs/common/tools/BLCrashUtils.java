/*
 * Installs a process-wide default handler that renders the throwable's stack trace into a string
 * and passes both to the listener, replacing any earlier default handler, which is then no longer
 * called.
 */
package cn.com.broadlink.tool.libs.common.tools;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Hands uncaught exceptions, with their stack trace as text, to one listener.
 */
public class BLCrashUtils {

    public interface OnCrashListener {
        void onCrash(String crashInfo, Throwable e);
    }

    /**
     * Threads that have their own uncaught exception handler bypass this one.
     */
    public static void init(final OnCrashListener listener) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                listener.onCrash(sw.toString(), e);
            }
        });
    }
}
