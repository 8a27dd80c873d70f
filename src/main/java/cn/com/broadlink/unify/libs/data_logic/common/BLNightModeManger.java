/*
 * Applies the app-wide night mode through AppCompatDelegate, using a saved mode string and an
 * optional saved time window, and reports whether a context's configuration is currently night.
 * initNightMode sets the enable flag, and changeNightMode relies on that flag when the saved value
 * is missing or unknown. It is a lazily created double-checked singleton.
 */
package cn.com.broadlink.unify.libs.data_logic.common;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;

public class BLNightModeManger {
    private volatile static BLNightModeManger mNightModeManger;

    /**
     * NIGHT_MODE and NIGHT_TIMER_PERIOD are preference keys. The three NIGHT_MODE_* strings are
     * the values stored under NIGHT_MODE.
     */
    public static final String NIGHT_MODE = "night_mode";
    public static  final String NIGHT_MODE_FOLLOW_SYSTEM = "NIGTH_MODE_FOLLOW_SYSTEM";
    public static final String NIGHT_MODE_YES = "NIGHT_MODE_YES";
    public static final String NIGHT_MODE_NO = "NIGHT_MODE_NO";
    public static final String NIGHT_TIMER_PERIOD = "NIGHT_TIMER_PERIOD";

    /**
     * Stays true until initNightMode sets it. It decides the fallback when no recognised mode is
     * given.
     */
    private boolean mIsNightModeEnable = true;

    private BLNightModeManger(){}

    public static BLNightModeManger getInstance(){
        if (mNightModeManger == null){
            synchronized (BLNightModeManger.class){
                if (mNightModeManger == null){
                    mNightModeManger = new BLNightModeManger();
                }
            }
        }
        return mNightModeManger;
    }



    public void initNightMode(Context context, boolean isNightEnable){
        mIsNightModeEnable = isNightEnable;
        String nightMode = BLPreferencesUtils.getString(context, NIGHT_MODE);
        String nightTime = BLPreferencesUtils.getString(context, NIGHT_TIMER_PERIOD);
        // The saved mode is applied first, and then the time window can only force night on.
        // Outside the window, the saved mode stays in effect.
        changeNightMode(nightMode);
        if (!TextUtils.isEmpty(nightTime)){
            // A value "A-B" splits into start A and end B. The value must contain a "-", or
            // reading timeArray[1] throws.
            String[] timeArray = nightTime.split("-");
            if (BLDateUtils.isCurrentInTimeScope(timeArray[0], timeArray[1])){
                changeNightMode(NIGHT_MODE_YES);
            }
        }
    }

    public void changeNightMode(String nightMode){
        if (NIGHT_MODE_YES.equals(nightMode)){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else if (NIGHT_MODE_NO.equals(nightMode)){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }else if (NIGHT_MODE_FOLLOW_SYSTEM.equals(nightMode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }else {
            if (mIsNightModeEnable){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }

    public boolean isNightModeOpen(Context context){
        // Masking uiMode keeps only the night bits of the configuration of the given context.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

}
