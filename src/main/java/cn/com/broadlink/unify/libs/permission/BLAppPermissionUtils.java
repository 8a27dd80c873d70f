/*
 * Requests Android runtime permissions through a helper activity and reports the outcome to
 * callbacks. permission() expands the given names through BLAppPermissionConstants and keeps only
 * those the manifest declares. It stores the new builder in the static sInstance, and the builder
 * methods then attach callbacks. request() separates the permissions already granted from the ones
 * still to ask for. If nothing is left to ask for, it reports at once; otherwise it starts
 * PermissionActivity. That activity reads sInstance, may hand control to a rationale listener,
 * asks the system, classifies the results and reports them. Because the activity reads sInstance,
 * only the most recently created builder is served, and callbacks must be set before request().
 */
package cn.com.broadlink.unify.libs.permission;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRomUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BLAppPermissionUtils {

    /**
     * Filled once when the class loads, from the manifest's requested permissions. Names missing
     * from it are dropped silently by the constructor and by isGranted.
     */
    private static final List<String> PERMISSIONS = getPermissions();
    /**
     * The last builder constructed. PermissionActivity works only on this one, so creating another
     * builder before the activity runs changes which one is served.
     */
    private static BLAppPermissionUtils sInstance;

    /**
     * LinkedHashSet keeps the request order and removes duplicates when two expanded names share a
     * permission.
     */
    private Set<String> mPermissions;
    private SimpleCallback mSimpleCallback;
    private FullCallback mFullCallback;
    private OnRationaleListener mOnRationaleListener;
    private ThemeCallback mThemeCallback;

    private List<String> mPermissionsRequest;
    /**
     * Includes permissions already granted before the request, so its size can be compared with
     * mPermissions to decide onGranted.
     */
    private List<String> mPermissionsGranted;
    private List<String> mPermissionsDenied;
    /**
     * A subset of mPermissionsDenied: denied permissions for which the system no longer offers a
     * rationale.
     */
    private List<String> mPermissionsDeniedForever;

    /**
     * The interface Simple callback.
     */
    public interface SimpleCallback {

        /**
         * called when request permissions result
         */
        void onGranted();

        /**
         * Called only when at least one permission was denied.
         */
        void onDenied();
    }


    public interface FullCallback {

        /**
         * called when request permissions result
         *
         * @param permissionsGranted
         */
        void onGranted(List<String> permissionsGranted);

        /**
         * called when request permissions result
         *
         * @param permissionsDeniedForever
         * @param permissionsDenied
         */
        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);

    }


    public interface OnRationaleListener {

        void rationale(ShouldRequest shouldRequest);

        /**
         * again(true) relaunches the permission activity, which asks again; again(false) reports
         * the status already collected.
         */
        interface ShouldRequest {
            void again(boolean again);
        }
    }

    /**
     * Invoked before the activity's super.onCreate, so a theme set here takes effect.
     */
    public interface ThemeCallback {

        void onActivityCreate(Activity activity);

    }

    private BLAppPermissionUtils(String... permissions) {

        mPermissions = new LinkedHashSet<>();
        for (String permission : permissions) {
            for (String aPermission : BLAppPermissionConstants.getPermissions(permission)) {
                if (PERMISSIONS.contains(aPermission)) {
                    mPermissions.add(aPermission);
                }
            }
        }

        sInstance = this;
    }

    public static List<String> getPermissions() {
        return getPermissions(BLAppUtils.getApp().getPackageName());
    }

    public static List<String> getPermissions(final String packageName) {
        PackageManager pm = BLAppUtils.getApp().getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            // Returns the manifest's requested permissions, or an empty list if the package is not
            // found.
            return Arrays.asList(pi.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Collections.emptyList();
    }


    public static BLAppPermissionUtils permission(final String... permissions) {

        return new BLAppPermissionUtils(permissions);
    }

    /**
     * True only if every expanded, declared permission is granted. Undeclared names are ignored,
     * so passing only undeclared names returns true.
     */
    public static boolean isGranted(final String... permissions) {
        for (String permission : permissions) {
            for (String aPermission : BLAppPermissionConstants.getPermissions(permission)) {
                if (PERMISSIONS.contains(aPermission)) {
                    if (!isGranted(aPermission)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static boolean isGranted(final String permission) {
        int miuiVersion = BLRomUtils.getMIUIVersionCode();
        // MIUI version codes from 0 to 6 go through app ops; for example, code 6 uses app ops, and
        // code 7 or -1 uses the standard check.
        if (BLRomUtils.isMI() && miuiVersion != -1 && miuiVersion <= 6) {
            return isGrantedXM(permission);
        }
        return ContextCompat.checkSelfPermission(BLAppUtils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Old MIUI versions report permission state through app ops
    private static boolean isGrantedXM(String permission) {
        Context context = BLAppUtils.getApp();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int result = -1;
        // Any permission not listed leaves result at -1, which is not MODE_ALLOWED (0), so it
        // reads as not granted.
        switch (permission) {
            case "android.permission.ACCESS_FINE_LOCATION":
                result = appOps.checkOp("android:fine_location", android.os.Process.myUid(), context.getPackageName());
                break;
            case "android.permission-group.CONTACTS":
                result = appOps.checkOp("android:write_contacts", android.os.Process.myUid(), context.getPackageName());
                break;
            case "android.permission-group.PHONE":
                result = appOps.checkOp("android:read_phone_state", android.os.Process.myUid(), context.getPackageName());
                break;
            case "android.permission-group.CALENDAR":
                result = appOps.checkOp("android:write_calendar", android.os.Process.myUid(), context.getPackageName());
                break;
            case "android.permission-group.SENSORS":
                result = appOps.checkOp("android:body_sensors", android.os.Process.myUid(), context.getPackageName());
                break;
            case "android.permission.CAMERA":
                result = appOps.checkOp("android:camera", android.os.Process.myUid(), context.getPackageName());
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                result = appOps.checkOp("android:write_external_storage", android.os.Process.myUid(), context.getPackageName());
                break;
            case "android.permission-group.MICROPHONE":
                result = appOps.checkOp("android:record_audio", android.os.Process.myUid(), context.getPackageName());
                break;
            case "android.permission-group.SMS":
                result = appOps.checkOp("android:read_sms", android.os.Process.myUid(), context.getPackageName());
                break;
            default:
                break;
        }
        return result == AppOpsManager.MODE_ALLOWED;
    }


    public static void launchAppDetailsSettings() {
        Context context = BLAppUtils.getApp();
        String pkg = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        Intent intent;
        // MIUI V6/V7 and V8 open the security center's permission editor; every other case uses
        // the standard app details screen.
        if (BLRomUtils.isMI()) {
            String miuiVersion = BLRomUtils.getMIUIVersion();
            if ("V6".equals(miuiVersion) || "V7".equals(miuiVersion)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", pkg);
            } else if ("V8".equals(miuiVersion)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", pkg);
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + pkg));
            }
            // Falls back to the standard details screen when no activity resolves the MIUI intent.
            if (pm.queryIntentActivities(intent, 0).isEmpty()) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + pkg));
            }
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + pkg));
        }
        // NEW_TASK is needed because the activity is started from the application context rather
        // than an activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Appends to the lists without clearing them. A denied permission counts as denied forever
     * when the activity reports that no rationale should be shown.
     */
    private void getPermissionsStatus(Activity activity) {

        for (String permission : mPermissionsRequest) {
            if (isGranted(permission)) {
                mPermissionsGranted.add(permission);
            } else {
                mPermissionsDenied.add(permission);
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    mPermissionsDeniedForever.add(permission);
                }
            }
        }
    }

    public BLAppPermissionUtils rationale(final OnRationaleListener listener) {
        mOnRationaleListener = listener;
        return this;
    }

    public BLAppPermissionUtils callback(final SimpleCallback callback) {
        mSimpleCallback = callback;
        return this;
    }

    public BLAppPermissionUtils callback(final FullCallback callback) {
        mFullCallback = callback;
        return this;
    }

    public BLAppPermissionUtils theme(final ThemeCallback callback) {
        mThemeCallback = callback;
        return this;
    }

    /**
     * Rebuilds the granted and pending lists on every call. If everything is already granted,
     * callbacks fire immediately without starting the activity.
     */
    public void request() {
        mPermissionsGranted = new ArrayList<>();
        mPermissionsRequest = new ArrayList<>();
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                mPermissionsGranted.add(permission);
            } else {
                mPermissionsRequest.add(permission);
            }
        }
        if (mPermissionsRequest.isEmpty()) {
            requestCallback();
        } else {
            startPermissionActivity();
        }

    }

    /**
     * Resets the denied lists before each launch, including a relaunch from
     * ShouldRequest.again(true).
     */
    private void startPermissionActivity() {
        mPermissionsDenied = new ArrayList<>();
        mPermissionsDeniedForever = new ArrayList<>();
        PermissionActivity.start(BLAppUtils.getApp());
    }

    /**
     * Returns true when a listener is set and some pending permission wants a rationale. The
     * status is collected first so that again(false) has results to report.
     */
    private boolean rationale(Activity activity) {
        if (mOnRationaleListener != null) {
            for (String permission : mPermissionsRequest) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    getPermissionsStatus(activity);
                    mOnRationaleListener.rationale(new OnRationaleListener.ShouldRequest() {
                        @Override
                        public void again(boolean again) {
                            if (again) {
                                startPermissionActivity();
                            } else {
                                requestCallback();
                            }
                        }
                    });
                    // The listener is cleared before returning, so the relaunched activity goes
                    // straight to the system request instead of asking for a rationale again.
                    mOnRationaleListener = null;
                    return true;
                }
            }
        }
        mOnRationaleListener = null;
        return false;
    }

    private void onRequestPermissionsResult(Activity activity) {
        getPermissionsStatus(activity);
        requestCallback();
    }

    /**
     * Reports granted when nothing was pending or every permission is granted. For example, with
     * CAMERA already granted and LOCATION denied, 1 of 2 is granted, denied is [LOCATION], so
     * onDenied fires. Each callback is cleared after use, so it fires at most once.
     */
    private void requestCallback() {
        if (mSimpleCallback != null) {
            if (mPermissionsRequest.size() == 0 ||
                    mPermissions.size() == mPermissionsGranted.size()) {
                mSimpleCallback.onGranted();
            } else {
                if (!mPermissionsDenied.isEmpty()) {
                    mSimpleCallback.onDenied();
                }
            }
            mSimpleCallback = null;
        }
        if (mFullCallback != null) {
            if (mPermissionsRequest.size() == 0 ||
                    mPermissions.size() == mPermissionsGranted.size()) {
                mFullCallback.onGranted(mPermissionsGranted);
            } else {
                if (!mPermissionsDenied.isEmpty()) {
                    mFullCallback.onDenied(mPermissionsDeniedForever, mPermissionsDenied);
                }
            }
            mFullCallback = null;
        }
        mOnRationaleListener = null;
        mThemeCallback = null;
    }

    /**
     * A helper activity that only asks for the pending permissions of sInstance and then finishes.
     */
    public static class PermissionActivity extends Activity {

        public static void start(final Context context) {
            Intent starter = new Intent(context, PermissionActivity.class);
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The window does not take touches, so input passes to whatever lies beneath while the
            // system dialog is up.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // With no builder to serve, there is nothing to request, so the activity finishes at
            // once.
            if (sInstance == null) {
                super.onCreate(savedInstanceState);
                Log.e("BLPermissionUtils", "request permissions failed");
                finish();
                return;
            }
            if (sInstance.mThemeCallback != null) {
                sInstance.mThemeCallback.onActivityCreate(this);
            }
            super.onCreate(savedInstanceState);
            // When the rationale listener takes over, this activity finishes and the listener
            // decides whether to relaunch it.
            if (sInstance.rationale(this)) {
                finish();
            } else if (sInstance.mPermissionsRequest != null) {
                int size = sInstance.mPermissionsRequest.size();
                if (size <= 0) {
                    finish();
                    return;
                }
                // Request code 1 is not checked in onRequestPermissionsResult.
                requestPermissions(sInstance.mPermissionsRequest.toArray(new String[size]), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(final int requestCode,
                                               final String[] permissions,
                                               final int[] grantResults) {
            // Whatever the grant results, the status is read again through isGranted and the
            // callbacks are fired.
            sInstance.onRequestPermissionsResult(this);
            finish();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Any touch that reaches this activity finishes it without reporting a result.
            finish();
            return true;
        }

    }
}
