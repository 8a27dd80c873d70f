/*
 * Static helpers that ask the system about this app: whether it is exempt from battery
 * optimization, whether a given service class is running, and enabling or disabling one of its own
 * components.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;

/**
 * 调整系统界面工具类
 */
public final class BLSystemInterfaceUtil {

    /**
     * 判断应用是否在后台管理中，被忽略
     *
     * @return 是否被忽略
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        String packageName = context.getPackageName();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Checks the app's own package name; PowerManager.isIgnoringBatteryOptimizations exists
        // from API 23.
        return powerManager.isIgnoringBatteryOptimizations(packageName);
    }

    /**
     * 检查服务是否在运行中
     */
    public static boolean isServiceRunning(Context context, Class<?> cls) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : am.getRunningServices(
                Integer.MAX_VALUE)) {
            // Matches by fully qualified class name; from Android 8 getRunningServices reports
            // only the caller's own services, which is enough for this check.
            if (cls.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void toggleComponent(Context context, Class<?> cls, boolean isEnable) {
        ComponentName componentName = new ComponentName(context, cls);
        // DONT_KILL_APP keeps the process running while the component state changes, and the new
        // state persists across restarts.
        context.getPackageManager().setComponentEnabledSetting(componentName,
                isEnable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
