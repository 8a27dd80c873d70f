/*
 * Singleton over the app's preferences that stores the language choices. It keeps the chosen
 * language code and its display name, whether the app follows the system language, the last seen
 * system language and a recheck flag. Nothing is cached, so each getter reads preferences afresh.
 * setSystemLanguage raises the recheck flag when the app follows the system and the system
 * language has changed.
 */
package cn.com.broadlink.unify.libs.multi_language;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;

public class AppI18NLanguageHelper {

    private static AppI18NLanguageHelper mInstance;

    private static final String APP_FOLLOW_SYSTEM = "I18N_APP_FOLLOW_SYSTEM";

    private static final String APP_LANGUAGE = "I18N_APP_LANGUAGE";

    private static final String APP_LANGUAGE_NAME = "I18N_LANGUAGE_NAME";

    private static final String SYSTEM_LANGUAGE = "I18N_SYSTEM_LANGUAGE";

    private static final String SYSTEM_LANGUAGE_SWITCH = "I18N_SYSTEM_LANGUAGE_SWITCH";

    private AppI18NLanguageHelper() {
    }

    public static AppI18NLanguageHelper info() {
        if (mInstance == null) {
            synchronized (AppI18NLanguageHelper.class) {
                if (mInstance == null) {
                    mInstance = new AppI18NLanguageHelper();
                }
            }
        }
        return mInstance;
    }

    public boolean followSystem() {
        // Defaults to true until a choice is saved.
        return BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), APP_FOLLOW_SYSTEM, true);
    }

    public String getAppLanguage() {
        // Null until a language is chosen, and AppI18NSetting treats null as use the device
        // default.
        return BLPreferencesUtils.getString(BLAppUtils.getApp(), APP_LANGUAGE, null);
    }

    public String getLanguageName(){
        return BLPreferencesUtils.getString(BLAppUtils.getApp(), APP_LANGUAGE_NAME, null);
    }

    public String getSystemLanguage() {
        // The default is the current phone language, so on a first run the comparison in
        // setSystemLanguage finds no change.
        return BLPreferencesUtils.getString(BLAppUtils.getApp(), SYSTEM_LANGUAGE, BLPhoneUtils.getLanguage());
    }

    public boolean isRecheck() {
        // Defaults to true until setReChecked stores a value.
        return BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), SYSTEM_LANGUAGE_SWITCH, true);
    }

    public void setAppLanguage(String language){
        BLPreferencesUtils.putString(BLAppUtils.getApp(),APP_LANGUAGE,language);
    }

    /**
     * The display name and follow flag are written before the language code, which goes through
     * the single-argument overload.
     */
    public void setAppLanguage(boolean currentFollowSystem, AppResLanguageInfo selectInfo) {
        BLPreferencesUtils.putString(BLAppUtils.getApp(), APP_LANGUAGE_NAME, selectInfo.getName());
        BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), APP_FOLLOW_SYSTEM, currentFollowSystem);
        setAppLanguage(selectInfo.getLanguage());
    }

    public void setReChecked(boolean reChecked) {
        BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), SYSTEM_LANGUAGE_SWITCH, reChecked);
    }

    public void setSystemLanguage(String language) {
        if (followSystem()) {
            // For example, with "en" stored and "zh-CN" passed, the recheck flag becomes true.
            // This method never clears the flag, and the new value is stored whether or not it
            // changed.
            if (!getSystemLanguage().equals(language)) {
                setReChecked(true);
            }
        }
        BLPreferencesUtils.putString(BLAppUtils.getApp(), SYSTEM_LANGUAGE, language);
    }
}
