/*
 * Shows short toasts through one shared Toast and cancels the previous one first, so rapid calls
 * replace the message instead of queueing.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public final class BLToastUtils {

    private static Toast mToast;

    public static void cancel() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public static void show(int resId) {
        show(BLAppUtils.getApp(), resId);
    }

    public static void show(String msg) {
        show(BLAppUtils.getApp(), msg);
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void show(Context context, String msg) {
        // Null or empty messages are ignored and leave any current toast on screen.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        BLToastUtils.cancel();
        mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
