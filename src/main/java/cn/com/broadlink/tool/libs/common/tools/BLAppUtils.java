/*
 * Lifecycle callbacks registered by init keep three pieces of static state up to date: the ordered
 * list of live activities, the set of resumed ones and a count of started ones. The activity and
 * foreground queries only read that state. Everything that needs the application goes through
 * getApp, so tracking begins the first time either init or a successful getApp fallback runs.
 * Package queries all pass through packageInfo, which turns any lookup failure into null, and each
 * public getter maps that null to its own fallback: empty text, -1 or null.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Holds the application and tracks its activities. init() runs from BLBaseApplication.onCreate;
 * before that getApp() falls back to the process's current application.
 */
public class BLAppUtils {

    /**
     * Set only by init; null until init or a successful getApp fallback has run.
     */
    private static Application sApp;
    /** Live activities in creation order: index 0 is the oldest (the root page). */
    private static final LinkedList<Activity> sActivities = new LinkedList<>();
    /**
     * Activities between onResume and onPause; being a set, a repeated resume of one instance
     * counts once.
     */
    private static final Set<Activity> sResumed = new HashSet<>();
    /**
     * Activities started but not yet stopped. When one page opens another, the new one starts
     * before the old one stops, so the count stays above zero and isAppForeground does not briefly
     * turn false.
     */
    private static int sStarted;

    /**
     * One shared instance, so init can unregister exactly the object it registered before.
     */
    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing first keeps each instance in the list at most once and moves it to the end,
            // the newest position.
            sActivities.remove(activity);
            sActivities.addLast(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            sStarted++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sResumed.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            sResumed.remove(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            sStarted--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Drops it from both collections; sStarted was already lowered in onActivityStopped.
            sActivities.remove(activity);
            sResumed.remove(activity);
        }
    };

    /**
     * Calling again with another application moves the callbacks over to it; calling with the same
     * one unregisters and re-registers, so each event reaches the callbacks once.
     */
    public static void init(Application app) {
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        if (sApp == null) {
            try {
                // Asks ActivityThread for the process's application by reflection; on success init
                // also registers the callbacks, so activities created before this point are
                // missing from the list and counters.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) {
                    init((Application) app);
                }
            } catch (Exception e) {
                // Any reflection failure is only logged, and the method then returns null.
                BLLogUtils.e("BLAppUtils", "no application", e);
            }
        }
        return sApp;
    }

    /** A copy, so callers may finish activities while walking it. */
    public static List<Activity> getActivityList() {
        return new ArrayList<>(sActivities);
    }

    public static boolean isActivityOnResume(Activity activity) {
        return activity != null && sResumed.contains(activity);
    }

    /** True when an activity of the given class name is alive. */
    public static boolean activityAlive(String className) {
        // Compares the full class name from getName, including the package, not the simple name.
        for (Activity activity : sActivities) {
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAppForeground() {
        return sStarted > 0;
    }

    /** True when a process of the given package runs. */
    public static boolean isAppaLive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Matches only a process whose name equals the package exactly, so a secondary
                // process whose name adds a suffix to the package does not count.
                if (info.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSceenLock() {
        // Uses getApp rather than a passed context, so it depends on the application being known.
        KeyguardManager km = (KeyguardManager) getApp().getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            // Finds this process by pid and compares its name with the package name; a secondary
            // process has a different name and gets false.
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        // With no process list or no entry for this pid, the method assumes the main process.
        return true;
    }

    public static String getAppPackageName() {
        return getApp().getPackageName();
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo(getAppPackageName(), 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo(getAppPackageName(), 0);
        // -1 when the package info cannot be read.
        return info == null ? -1 : info.versionCode;
    }

    public static String getAppName() {
        return getAppName(getAppPackageName());
    }

    public static String getAppName(String packageName) {
        PackageInfo info = packageInfo(packageName, 0);
        return info == null || info.applicationInfo == null ? null
                : info.applicationInfo.loadLabel(getApp().getPackageManager()).toString();
    }

    public static Drawable getAppIcon(String packageName) {
        PackageInfo info = packageInfo(packageName, 0);
        return info == null || info.applicationInfo == null ? null
                : info.applicationInfo.loadIcon(getApp().getPackageManager());
    }

    public static String getAppSignature() {
        return getAppSignature(getAppPackageName());
    }

    /** SHA1 of the package's first signature as hex, or null when the package is unknown. */
    public static String getAppSignature(String packageName) {
        PackageInfo info = packageInfo(packageName, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        try {
            // SHA1 gives 20 bytes, so a found signature yields 40 lower-case hex characters; any
            // failure while hashing returns null.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            return BLConvertUtils.bytes2HexStr(digest);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Catches every exception, including an unknown package name, so every package getter above
     * gets null instead of a throw.
     */
    private static PackageInfo packageInfo(String packageName, int flags) {
        try {
            return getApp().getPackageManager().getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }
}
