/*
 * Static path builders for the language resource folders under BLSettings.BASE_PATH/app/resource,
 * plus the cache and temp folders. init must run first, because BASE_PATH stays null until then
 * and paths would start with "null". Lookups prefer the exact language folder and fall back to the
 * base language folder.
 */
package cn.com.broadlink.unify.libs.multi_language;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;

import java.io.File;

public class AppI18NResFolder {

    private static String BASE_PATH;

    public static String TEMP_PATH;

    public static String CACHE_PATH;

    private final static String FILE_STR_NAME = "string.json";

    private final static String IMG_SUFFIX_NAME = ".png";

    private AppI18NResFolder() {
    }

    private static String baseLanguage(String language) {
        if (!TextUtils.isEmpty(language)) {
            // For example, "zh-CN" gives "zh", while an empty or null language gives null.
            return language.split("-")[0];
        }
        return null;
    }

    public static String imgFilePath(String language,String imageName) {
        // The image name gets ".png" appended inside the resolved language folder.
        return languageResPath(language) + File.separator + imageName + IMG_SUFFIX_NAME;
    }

    public static void init() {
        BASE_PATH = BLSettings.BASE_PATH + "/app/resource";
        CACHE_PATH = BLSettings.BASE_PATH + "/app/cache";
        TEMP_PATH = BLSettings.BASE_PATH + "/app/temp";
        new File(TEMP_PATH).mkdirs();
        new File(CACHE_PATH).mkdirs();
        new File(BASE_PATH).mkdirs();
        new File(BASE_PATH,".nomedia").mkdirs();
    }

    public static String languageResPath(String language) {
        // For example, for "zh-CN" path is resource/zh-CN and base is resource/zh. If neither
        // folder exists, the exact path is returned anyway.
        String path = BASE_PATH + File.separator + language;
        String base = BASE_PATH + File.separator + baseLanguage(language);
        // Fall back to the base language folder when only that one is present
        if (!new File(path).exists() && new File(base).exists()) {
            return base;
        }
        return path;
    }

    public static String stringFilePath(String language) {
        return languageResPath(language) + File.separator + FILE_STR_NAME;
    }

}
