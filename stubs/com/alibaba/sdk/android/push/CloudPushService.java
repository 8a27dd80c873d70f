/*
 * Stand-in for Aliyun cloud push (not served by any registry here; the push server can't be
 * reached). Registration gives this install a device id of its own, kept in the app's
 * preferences, and reports it to the callback on the main thread as the server's answer would.
 * A message handed to deliver() reaches the app's receiver for ACTION_MESSAGE, as one from the
 * push server would; one sent with push() to a registered device id reaches the install that
 * registered it (the cloud stand-in sends to the tokens the app reported).
 */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CloudPushService {

    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.MESSAGE";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    private static final String PREFS = "cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";

    /** The installs registered with the push service, by device id. */
    private static final Map<String, Context> INSTALLS = new ConcurrentHashMap<>();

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
        INSTALLS.put(registered, context.getApplicationContext());
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(registered));
    }

    /** Sends a message to the install registered under the device id, when one is. */
    public static void push(String deviceId, String title, String content) {
        final Context context = deviceId == null ? null : INSTALLS.get(deviceId);
        if (context != null) {
            new Handler(Looper.getMainLooper()).post(() -> deliver(context, title, content));
        }
    }

    public static void deliver(Context context, String title, String content) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CONTENT, content));
    }
}
