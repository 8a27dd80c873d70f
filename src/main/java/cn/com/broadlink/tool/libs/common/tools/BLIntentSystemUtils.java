/*
 * Every public method builds one intent from its argument and hands it to start(), which adds the
 * flag a non-activity context needs and swallows the error when nothing on the phone handles the
 * intent.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Starts system screens. A screen that the phone lacks is logged and skipped.
 */
public class BLIntentSystemUtils {

    private static void start(Context context, Intent intent) {
        // Starting an activity from an application or service context needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity already has a task, so the flag is left off there.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BLLogUtils.e("BLIntentSystemUtils", "no activity for " + intent);
        }
    }

    public static void toBrowser(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void toAppSetting(Context context) {
        // The details screen is chosen by a "package:" URI naming this app.
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void toMarket(Context context, String packageName) {
        // Only a store app that handles the market scheme can take this; without one the call is
        // just logged.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    public static void email(Context context, String address) {
        // SENDTO with a mailto URI resolves to mail apps only, with the address filled in.
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    public static void phone(Context context, String number) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
