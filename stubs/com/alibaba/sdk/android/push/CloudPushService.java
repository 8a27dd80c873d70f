/*
 * Stand-in for Aliyun cloud push (not served by any registry here; the push server can't be
 * reached). Registration gives this install a device id of its own, kept in the app's
 * preferences, and reports it to the callback on the main thread as the server's answer would.
 * A message handed to deliver() reaches the app's receiver for ACTION_MESSAGE, as one from the
 * push server would.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class CloudPushService {

    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.MESSAGE";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    private static final String PREFS = "cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";

    private final SharedPreferences mPrefs;

    public CloudPushService(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Null until the first registration.
     */
    public String getDeviceId() {
        return mPrefs.getString(KEY_DEVICE_ID, null);
    }

    public void setDebug(boolean debug) {
    }

    public void register(Context context, final CommonCallback callback) {
        String deviceId = getDeviceId();
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            mPrefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        final String registered = deviceId;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(registered));
    }

    public static void deliver(Context context, String title, String content) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CONTENT, content));
    }
}
