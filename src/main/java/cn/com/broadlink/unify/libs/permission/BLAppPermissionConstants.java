/*
 * Maps a permission name to the Android permissions that must be requested for it. The eight
 * android.permission-group names and the custom BLE name each give a fixed array. Any other string
 * comes back alone in a one-element array, so callers can pass single permissions through the same
 * call.
 */
package cn.com.broadlink.unify.libs.permission;

import android.Manifest;
import android.os.Build;

/**
 * Expands a permission group name into the permissions it stands for; any other name stands for
 * itself.
 */
public final class BLAppPermissionConstants {

    /**
     * These constants use the platform's own group strings, so a platform group name that is
     * passed in is expanded too.
     */
    public static final String CALENDAR   = "android.permission-group.CALENDAR";
    public static final String CONTACTS   = "android.permission-group.CONTACTS";
    public static final String LOCATION   = "android.permission-group.LOCATION";
    public static final String MICROPHONE = "android.permission-group.MICROPHONE";
    public static final String PHONE      = "android.permission-group.PHONE";
    public static final String SENSORS    = "android.permission-group.SENSORS";
    public static final String SMS        = "android.permission-group.SMS";
    public static final String STORAGE    = "android.permission-group.STORAGE";
    /** Bluetooth scan and connect, asked for on Android 12 and later. */
    public static final String BLE        = "custom.permission-group.BLE";

    /**
     * No instances are made; only the static lookup is used.
     */
    private BLAppPermissionConstants() {
    }

    /**
     * permission must not be null, because a switch on a null String throws NullPointerException.
     * Each call builds a new array.
     */
    public static String[] getPermissions(String permission) {
        switch (permission) {
            case CALENDAR:
                return new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            case CONTACTS:
                return new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.GET_ACCOUNTS};
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case MICROPHONE:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case PHONE:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            case SENSORS:
                return new String[]{Manifest.permission.BODY_SENSORS};
            case SMS:
                return new String[]{Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_SMS};
            case STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case BLE:
                // The scan and connect permissions exist from API 31 on. For example, SDK 30 gets
                // only fine location, which Bluetooth scanning needs before Android 12.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                }
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            default:
                // For example, Manifest.permission.CAMERA comes back as a one-element array that
                // holds CAMERA.
                return new String[]{permission};
        }
    }
}
