/*
 * Lazily created singleton that controls payment voice broadcasting for the app. setPayEnable
 * stores a device's choice through PayDeviceManager, starts NotificationMonitorService while at
 * least one device is enabled, and stops it once the list is empty; init and destory force a start
 * or stop. It also checks and opens the system notification-access settings the listener depends
 * on. It forwards text to VoiceTextPlayTask, either asynchronously or through a blocking retry
 * loop that NotificationMonitorService calls from its worker thread.
 */
package cn.com.broadlink.unify.libs.data_logic.device.pay;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import java.util.List;

public class PayVoiceBroadcastServicer {
    private volatile static PayVoiceBroadcastServicer mInstance;


    /**
     * Looks through at most 100 running services for an exact class-name match; an empty list
     * means not running.
     */
    private boolean isServiceRunning(final Context context, final String className) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(100);

        if (services.size() == 0) {
            return false;
        }
        for (int i = 0; i < services.size(); i++) {
            if (services.get(i).service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    private void updateServiceStatus(Context context, boolean enable) {
        boolean isRunning = isServiceRunning(context, NotificationMonitorService.class.getName());
        Intent i = new Intent(context, NotificationMonitorService.class);
        // Starting a service that is already running, or stopping one that is not, is skipped; the
        // other two combinations leave the service as it is.
        if (enable && !isRunning) {
            context.startService(i);
        } else if (!enable && isRunning) {
            context.stopService(i);
        }
        // Queries the running state again after the change, so the log shows the actual result
        // rather than the request.
        BLLogUtils.i("updateServiceStatus "+NotificationMonitorService.class.getSimpleName()+"["+enable+"] result running:"+isServiceRunning(context, NotificationMonitorService.class.getName()));
    }

    public void destory(Context context) {
        updateServiceStatus(context, false);
    }


    public boolean getPayEnable(Context context, String did) {
        return new PayDeviceManager().queryDeviceEnable(context, did);
    }

    public List<String> getPayEnableList(Context context) {
        return new PayDeviceManager().queryDevices(context);
    }

    public void init(Context context) {
        updateServiceStatus(context, true);
    }

    /**
     * A null context gives false.
     */
    public boolean isAccessibilityEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String pkgName = context.getPackageName();
        // The packages of the enabled listeners: this app's package means a listener of this app
        // has access.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(pkgName);
    }

    public void playTextMessage(String deviceId, String controlText, int ttsType, boolean override, String language, String payMethod,  VoiceTextPlayTask.OnVoiceTextPlayCallbacker callback) {
        new VoiceTextPlayTask().execute(deviceId, controlText, ttsType, override, language, payMethod, callback);
    }

    public BaseResult playTextMessageSync(String deviceId, String controlText, int ttsType, boolean override, String language, String payMethod,  VoiceTextPlayTask.OnVoiceTextPlayCallbacker callback) {
        BaseResult result = null;
        // Up to three attempts, stopping at the first success: a failure followed by a success
        // makes two calls. If all three fail, the last result is returned, which may be null or
        // unsuccessful.
        int count = 3;
        while (count-- > 0) {
            result = new VoiceTextPlayTask().executeSync(deviceId, controlText, ttsType, override, language, payMethod);
            if (result != null && result.isSuccess()) {
                break;
            }
        }
        return result;
    }

    public void setPayEnable(Context context, String did, boolean enable) {
        List<String> list = new PayDeviceManager().setDevice(context, did, enable);
        // For example, disabling the last enabled device leaves an empty list, so the listener
        // service is stopped.
        updateServiceStatus(context, !list.isEmpty());
    }

    public void toSetAccessibilityPermission(Activity context) {
        try {
            // Opens the notification-listener access screen; if no activity handles that action,
            // it falls back to the explicit settings component with a fragment extra, and a
            // failure there is only printed.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                final ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
                final Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                context.startActivity(intent);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    private PayVoiceBroadcastServicer() {}
    /**
     * Double-checked locking; the volatile field makes other threads see a fully constructed
     * instance.
     */
    public static PayVoiceBroadcastServicer getInstance(){
        if (mInstance == null) {
            synchronized (PayVoiceBroadcastServicer.class) {
                if (mInstance == null) {
                    mInstance = new PayVoiceBroadcastServicer();
                }
            }
        }
        return mInstance;
    }
}
