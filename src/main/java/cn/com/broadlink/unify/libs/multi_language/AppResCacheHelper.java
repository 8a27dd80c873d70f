/*
 * Keeps the app's language resources in two places: small values in shared preferences, and the
 * current language's string table in memory. The preferences hold the language list as JSON and
 * one resource version per language. The string table is parsed from its file into a
 * soft-referenced JSONObject. text() rebuilds that table lazily whenever it was never loaded or
 * the garbage collector cleared it, and switchLanguage() forces a rebuild after the app language
 * changes. initDefaultLanguage should run before the first lookup, because its value names the
 * file read when the current language's file is empty.
 */
package cn.com.broadlink.unify.libs.multi_language;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.ref.SoftReference;
import java.util.List;

class AppResCacheHelper {

    private static final String KEY_LANGUAGE_LIST = "KEY_LANGUAGE_LIST";

    private static final String KEY_RES_VERSION   = "KEY_RES_VERSION";

    /**
     * The soft reference lets the parsed table be dropped under memory pressure; null means the
     * last load found no usable text, so the next text() call tries again.
     */
    private static SoftReference<JSONObject> mResTextJSON;

    private static String                    mDefaultLanguage;

    public AppResCacheHelper() {}

    public static List<AppResLanguageInfo> cacheLanguageList() {
        // A null default tells "never cached" apart from a stored list; when nothing is cached the
        // caller gets null rather than an empty list.
        String json = BLPreferencesUtils.getString(BLAppUtils.getApp(), KEY_LANGUAGE_LIST, null);
        if(json != null) {
            return JSON.parseArray(json, AppResLanguageInfo.class);
        }
        return null;
    }

    public static String imgFilePath(String key) {
        return AppI18NResFolder.imgFilePath(AppI18NLanguageHelper.info().getAppLanguage(), key);
    }

    public static void initDefaultLanguage(String defaultLanguage) {
        mDefaultLanguage = defaultLanguage;
    }

    private static void initText() {
        // Every failure path (no app language, no readable text, bad JSON) sets the cache to null,
        // so lookups return null instead of a table left over from another language.
        String language = AppI18NLanguageHelper.info().getAppLanguage();
        if(!TextUtils.isEmpty(language)) {
            String text = BLFileIOUtils.readFile2String(AppI18NResFolder.stringFilePath(language));
            // An empty or unreadable file for the app language falls back to the default
            // language's file, so keys still resolve in that language.
            if(TextUtils.isEmpty(text)) {
                text = BLFileIOUtils.readFile2String(AppI18NResFolder.stringFilePath(mDefaultLanguage));
            }
            if(!TextUtils.isEmpty(text)) {
                try {
                    JSONObject jsonObject = JSON.parseObject(text);
                    mResTextJSON = new SoftReference<>(jsonObject);
                } catch(Exception e) {
                    BLLogUtils.e("AppResCacheHelper", "解析多语言Json异常!");
                    e.printStackTrace();
                    mResTextJSON = null;
                }
            } else {
                mResTextJSON = null;
            }
        } else {
            mResTextJSON = null;
        }
    }

    public static void putCacheLanguageList(List<AppResLanguageInfo> list) {
        String json = null;
        if(list != null) {
            json = JSON.toJSONString(list);
        }
        // Passing a null list stores null under the key, so cacheLanguageList then returns null.
        BLPreferencesUtils.putString(BLAppUtils.getApp(), KEY_LANGUAGE_LIST, json);
    }

    public static String resVersion(String language) {
        // Each language gets its own key, e.g. "KEY_RES_VERSION" + "en"; the empty default means a
        // never-downloaded language cannot equal a server version.
        return BLPreferencesUtils.getString(BLAppUtils.getApp(), KEY_RES_VERSION + language, "");
    }

    public static void saveResVersion(String language, String version) {
        BLPreferencesUtils.putString(BLAppUtils.getApp(), KEY_RES_VERSION + language, version);
    }

    public static void switchLanguage() {
        initText();
    }

    public static String text(String key) {
        if(mResTextJSON == null || mResTextJSON.get() == null) {
            initText();
        }
        // The reference is read again after initText because it may still be null, or cleared
        // again, after the reload.
        JSONObject json = mResTextJSON != null ? mResTextJSON.get() : null;
        if(json != null) {
            return json.getString(key);
        }
        return null;
    }
}
