package cn.com.broadlink.unify.app.main.presenter;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.Date;
import java.util.TimeZone;

/**
 * Where the summer time feature is on, tells the user once each time the phone's time zone has
 * gone into or out of summer (daylight saving) time since the last check, naming the zone's
 * current time. The first check only records the state.
 */
public class SummerTimePrompter {

    private static final String KEY_IN_SUMMER_TIME = "SUMMER_TIME_IN_DAYLIGHT";
    private static final String KEY_CHECKED = "SUMMER_TIME_CHECKED";

    private static volatile SummerTimePrompter mInstance;

    private SummerTimePrompter() {
    }

    public static SummerTimePrompter getInstance() {
        if (mInstance == null) {
            synchronized (SummerTimePrompter.class) {
                if (mInstance == null) {
                    mInstance = new SummerTimePrompter();
                }
            }
        }
        return mInstance;
    }

    public void summerTimeInspect(Context context) {
        if (!AppFunctionConfigs.summerTime) {
            return;
        }
        TimeZone timeZone = TimeZone.getDefault();
        boolean inSummerTime = timeZone.inDaylightTime(new Date());
        boolean checked = BLPreferencesUtils.getBoolean(context, KEY_CHECKED, false);
        boolean lastInSummerTime = BLPreferencesUtils.getBoolean(context, KEY_IN_SUMMER_TIME, inSummerTime);
        BLPreferencesUtils.putBoolean(context, KEY_CHECKED, true);
        BLPreferencesUtils.putBoolean(context, KEY_IN_SUMMER_TIME, inSummerTime);
        if (checked && lastInSummerTime != inSummerTime) {
            BLAlertDialog.Builder(context)
                    .setTitle(BLMultiResourceFactory.text(R.string.common_timezone))
                    .setMessage(timeZone.getDisplayName(inSummerTime, TimeZone.LONG))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.common_ok))
                    .show();
        }
    }
}
