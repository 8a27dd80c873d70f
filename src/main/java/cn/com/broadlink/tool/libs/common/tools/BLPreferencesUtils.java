/*
 * Stores key-value settings in one private preferences file named by NAME; every call fetches that
 * file through the given context, so all callers share the same values.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One shared preferences file for the app's small settings.
 */
public class BLPreferencesUtils {

    private static final String NAME = "bl_preferences";

    private static SharedPreferences sp(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes in the background and reports nothing, so a read right after sees the new
        // value while the disk write may still be pending.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        // Unlike the other setters this one uses commit(), which writes synchronously and returns
        // whether the write succeeded.
        return sp(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // A missing key reads as 0; there is no overload that takes another default.
        return sp(context).getLong(key, 0L);
    }
}
