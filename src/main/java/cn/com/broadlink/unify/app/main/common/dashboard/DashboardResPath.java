/*
 * Builds paths inside a product's UI folder, as reported by the SDK, for the dashboard config
 * file, the per-language status text files and the per-value status icons. The text and icon
 * lookups fall back from the full phone language to its base tag and then to a language-neutral
 * file. Each step is checked on disk except the last.
 */
package cn.com.broadlink.unify.app.main.common.dashboard;

import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;

import java.io.File;

public class DashboardResPath {

    private static final String DASHBOARD_FOLDER     = "dashboard";
    private static final String DASHBOARD_CONFIG     = DASHBOARD_FOLDER + File.separator + "config.json";
    private static final String ICON_FOLDER          = DASHBOARD_FOLDER + File.separator + "icon";
    private static final String ICON_NIGHT_FOLDER    = DASHBOARD_FOLDER + File.separator + "icon-night";
    private static final String TEXT_FOLDER          = DASHBOARD_FOLDER + File.separator + "text";

    public static String configFilePath(String productId) {
        return BLLet.Controller.queryUIPath(productId) + File.separator + DASHBOARD_CONFIG;
    }

    public static String statusIconFolder(String productId) {
        return BLLet.Controller.queryUIPath(productId) + File.separator + ICON_FOLDER;
    }

    public static String statusIconNightFolder(String productId) {
        return BLLet.Controller.queryUIPath(productId) + File.separator + ICON_NIGHT_FOLDER;
    }

    public static String statusTextFolder(String productId) {
        return BLLet.Controller.queryUIPath(productId) + File.separator + TEXT_FOLDER;
    }

    /**
     * With language en-US it tries intl-en-US.json, then intl-en.json, then returns intl.json
     * without checking that it exists. A language without a hyphen skips the middle step.
     */
    public static String statusTextPath(String productId) {
        String language = BLPhoneUtils.getLanguage();
        String path = statusTextFolder(productId) + File.separator + "intl-" + language + ".json";
        if (BLFileUtils.isFileExists(path)) {
            return path;
        }
        String[] split = language.split("-");
        if (split.length > 1) {
            path = statusTextFolder(productId) + File.separator + "intl-" + split[0] + ".json";
            if (BLFileUtils.isFileExists(path)) {
                return path;
            }
        }
        return statusTextFolder(productId) + File.separator + "intl.json";
    }

    /**
     * Tries the full language, then the part before the first hyphen, then no language folder. For
     * zh-CN, func pwr and value 1 it checks icon/pwr/zh-CN/1.png, then icon/pwr/zh/1.png, then
     * returns icon/pwr/1.png unchecked. At night, each step first tries the icon-night folder.
     */
    public static String funStatusIconPath(String productId, String func, int val, boolean isNight) {
        String language = BLPhoneUtils.getLanguage();
        String[] split = language.split("-");
        if (split.length >= 2) {
            String path = funStatusIconPath(productId, func, val, isNight, language);
            if (BLFileUtils.isFileExists(path)) {
               return path;
            }
        }
        if (split.length <= 1) {
            return funStatusIconPath(productId, func, val, isNight, null);
        }
        String path = funStatusIconPath(productId, func, val, isNight, split[0]);
        if (BLFileUtils.isFileExists(path)) {
            return path;
        }
        return funStatusIconPath(productId, func, val, isNight, null);
    }

    /**
     * At night, the icon-night path is used only if its file exists; otherwise this falls back to
     * the day path for the same language. The day path is returned without an existence check. A
     * null or empty language omits the language folder.
     */
    public static String funStatusIconPath(String productId, String func, int val, boolean isNight, String language) {
        if (isNight) {
            String nightIcon = statusIconNightFolder(productId) + File.separator + func;
            String iconPath = "";
            if (!TextUtils.isEmpty(language)) {
                iconPath = nightIcon + File.separator + language + File.separator + val + ".png";
            } else {
                iconPath = nightIcon + File.separator + val + ".png";
            }

            if (!TextUtils.isEmpty(iconPath) && BLFileUtils.isFileExists(iconPath)) {
                return iconPath;
            }
        }
        if (!TextUtils.isEmpty(language)) {
            return statusIconFolder(productId) + File.separator + func + File.separator + language + File.separator + val + ".png";
        }
        return statusIconFolder(productId) + File.separator + func + File.separator + val + ".png";
    }
}
