/*
 * Keeps the current user's temperature unit ("C" or "F") and converts between Celsius and
 * Fahrenheit. The unit is read lazily by getTempUnit and cached in mTemp. setTempUnit updates the
 * cache and writes it to a SharedPreferences file that is private to that user.
 */
package cn.com.broadlink.unify.app.account.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;

public class APPUserSetting {

    public static final String TEMP_UNIT_C = "C";
    public static final String TEMP_UNIT_F = "F";

    private static final String KEY_TEMP_UNIT = "temp_unit";

    public String mTemp;

    private static APPUserSetting mInstance;

    private APPUserSetting() {
    }

    public static APPUserSetting info() {
        if (mInstance == null) {
            synchronized (APPUserSetting.class) {
                if (mInstance == null) {
                    mInstance = new APPUserSetting();
                }
            }
        }
        return mInstance;
    }

    /**
     * Rounds to one decimal. For 36.6: 36.6*9/5+32 = 97.88, times 10 is 978.8, which rounds to
     * 979, and dividing by 10 gives 97.9.
     */
    public float c2f(float val) {
        return (float) Math.round((val * 9 / 5 + 32) * 10) / 10;
    }

    public String getTempUnit() {
        // If the cache is empty or nothing is stored, the unit falls back to Celsius.
        if (TextUtils.isEmpty(mTemp)) {
            String unit = sharedPreferences().getString(KEY_TEMP_UNIT, "");
            mTemp = TextUtils.isEmpty(unit) ? TEMP_UNIT_C : unit;
        }
        return mTemp;
    }

    public void setTempUnit(String value) {
        mTemp = value;
        SharedPreferences.Editor editor = sharedPreferences().edit();
        editor.putString(KEY_TEMP_UNIT, mTemp);
        editor.apply();
    }

    /**
     * The file name is the MD5 hex of the logged-in user id, so each account keeps its own
     * settings.
     */
    public SharedPreferences sharedPreferences() {
        return BLAppUtils.getApp()
                .getSharedPreferences(BLEncryptUtils.md5HexStr(BLAccountCacheHelper.userInfo().getUserId()),
                        Context.MODE_PRIVATE);
    }

    public boolean tempUnitIsC() {
        return TEMP_UNIT_C.equals(getTempUnit());
    }

    public boolean tempUnitIsF() {
        return TEMP_UNIT_F.equals(getTempUnit());
    }

    public float f2c(float val) {
        // 0.5555556 approximates 5/9, and the result is not rounded: 212 gives about 100.
        return (val - 32) * 0.5555556F;
    }
}
