/*
 * Stand-in for the logger of Aliyun's network layer "anet" (not served by any registry here):
 * writes to the device log.
 */
package anet.channel.util;

import android.util.Log;

public class ALog {

    public static void e(String tag, String msg, String seq, Throwable e) {
        Log.e(tag, seq == null ? msg : "[" + seq + "] " + msg, e);
    }
}
