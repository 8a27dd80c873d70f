/*
 * Resolves file-system paths inside a product's UI package, whose root comes from the SDK's
 * queryUIPath(pid). Most H5 page lookups first pick a language subfolder through languageFolder.
 * It tries the phone's full language, then the part before the first '-', then the "default_lang"
 * value in the package's desc.json. Shortcut, navigation-bar and string-script paths are built
 * onto the same root. The support checks (h5ResIsMissing, isSupportScene, isSupportIFTTT) answer
 * by testing whether those files exist on disk, so their results depend on which UI package is
 * currently installed.
 */
package cn.com.broadlink.unify.libs.data_logic.device.utils;

import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.h5_bridge.data.NativeTitleInfo;

import com.alibaba.fastjson.JSON;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class EndpointResPathProvider {
    private static final String TAG = EndpointResPathProvider.class.getSimpleName();

    /**
     * Shortcut resource locations are relative to a product's UI package folder; the
     * shortcut*Filepath methods join them onto queryUIPath(pid) without checking that they exist.
     */
    public static final String SHORTCUT_CONFIG = "shortcut" + File.separator + "config.json";
    public static final String SHORTCUT_DESC = "shortcut" + File.separator + "des.json";
    public static final String SHORTCUT_HTML = "shortcut" + File.separator + "main.html";
    private static final String SHORTCUT_INTL = "shortcut" + File.separator + "intl.json";
    private static final String SHORTCUT_ICON_FOLDER = "shortcut" + File.separator + "icon";
    private static final String SHORTCUT_ICON_NIGHT_FOLDER = "shortcut" + File.separator + "icon-night";
    private static final String SHORTCUT_FOLDER = "shortcut";

    /**
     * All members are static, and the private constructor keeps the class from being instantiated.
     */
    private EndpointResPathProvider() {
    }

    /**
     * Page names are looked up inside the chosen language folder, not at the UI package root.
     */
    private static final String H5_INDEX_PAGE = "app.html";
    private static final String H5_CUSTOM_PAGE = "custom.html";
    private static final String H5_IFTTT_PAGE = "ifttt.html";

    /**
     * navbar.json is read from the language folder, while desc.json sits at the UI package root
     * and supplies the "tag" version, the "default_lang" fallback and a second source for the
     * navigation bar config.
     */
    private static final String NABAR_CONFIG = "navbar.json";
    private static final String NABAR_CONFIG_2 = "desc.json";

    /**
     * Returns the "tag" value from desc.json, or null when the file content is null, is not valid
     * JSON, or has no "tag" key, since getString throws JSONException for a missing key.
     */
    public static String uiVersion(String pid) {
        String config = BLFileIOUtils.readFile2String(uiFolder(pid) + "/" + NABAR_CONFIG_2);
        String version = null;
        if (config != null) {
            try {
                JSONObject object = new JSONObject(config);
                version = object.getString("tag");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return version;
    }

    public static String deviceCustomPath(String pid) {
        String customPath = null;

        // Any pid matching the panel pattern is served from the shared "ble_panel" UI folder
        // instead of its own.
        if (PidConstants.PID_PANEL_LIST.matches(pid)) {
            pid = "ble_panel";
        }

        String base = languageFolder(pid);

        if (base != null) {
            customPath = base + File.separator + H5_CUSTOM_PAGE;
        }

        return customPath;
    }

    /**
     * Builds the same custom.html path as deviceCustomPath, and isSupportScene relies on this
     * path.
     */
    public static String deviceParamPath(String pid) {
        String customPath = null;

        if (PidConstants.PID_PANEL_LIST.matches(pid)) {
            pid = "ble_panel";
        }

        String base = languageFolder(pid);

        if (base != null) {
            customPath = base + File.separator + H5_CUSTOM_PAGE;
        }

        return customPath;
    }

    public static String deviceIftttPath(String pid) {
        String path = null;

        if (PidConstants.PID_PANEL_LIST.matches(pid)) {
            pid = "ble_panel";
        }

        String base = languageFolder(pid);

        if (base != null) {
            path = base + File.separator + H5_IFTTT_PAGE;
        }

        return path;
    }

    /**
     * Reports missing resources when the index path could not be built, when app.html is absent,
     * or when the SDK script file for the pid is absent.
     */
    public static boolean h5ResIsMissing(String pid) {
        String indexPath = h5IndexPath(pid);
        String scriptPath = scriptPath(pid);
        return TextUtils.isEmpty(indexPath) || !new File(indexPath).exists() || !new File(scriptPath).exists();
    }

    public static boolean isSupportScene(String pid) {
        // Scene support means custom.html exists in the resolved language folder.
        String path = deviceParamPath(pid);
        // 根据deviceParamPath判断是否支持scene
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isSupportIFTTT(String pid) {
        // IFTTT support means ifttt.html exists in the resolved language folder.
        String path = deviceIftttPath(pid);
        // 根据deviceIftttPath判断是否支持ifttt
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static String h5IndexPath(String pid) {
        String h5IndexPath = null;

        if (PidConstants.PID_PANEL_LIST.matches(pid)) {
            pid = "ble_panel";
        }

        String base = languageFolder(pid);

        if (base != null) {
            h5IndexPath = base + File.separator + H5_INDEX_PAGE;
        }

        return h5IndexPath;
    }

    public static String scriptPath(String pid) {
        return BLLet.Controller.queryScriptPath(pid);
    }

    /**
     * For example, if getLanguage returns "en-us", the method tries <ui>/en-us, then <ui>/en, and
     * returns the first that exists. Otherwise it falls back to desc.json and returns null only
     * when that file cannot be read or parsed.
     */
    public static String languageFolder(String pid) {
        String result;
        String language = BLPhoneUtils.getLanguage();

        result = BLLet.Controller.queryUIPath(pid) + File.separator + language;

        if (new File(result).exists()) {
            return result;
        }

        String[] split = language.split("-");

        result = BLLet.Controller.queryUIPath(pid) + File.separator + split[0];

        if (new File(result).exists()) {
            return result;
        }

        // Both locale folders are missing, so the package's declared default language decides the
        // folder.
        String config = BLFileIOUtils.readFile2String(uiFolder(pid) + "/" + NABAR_CONFIG_2);
        String defaultLanguage = null;

        if (config != null) {
            try {
                JSONObject object = new JSONObject(config);
                defaultLanguage = object.optString("default_lang");
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

        // This last path is not checked for existence, and when desc.json has no "default_lang",
        // optString yields "" and the path ends in a bare separator.
        result = BLLet.Controller.queryUIPath(pid) + File.separator + defaultLanguage;

        return result;
    }

    public static String uiFolder(String pid) {
        return BLLet.Controller.queryUIPath(pid);
    }

    /**
     * Parses navbar.json from the language folder into a NativeTitleInfo. It returns null when no
     * language folder resolves, when no content is found, or when fastjson rejects the content,
     * which is logged. Unlike the page lookups, the pid is used as given, without the panel
     * mapping.
     */
    public static NativeTitleInfo navBarDefaultConfig(String pid) {
        NativeTitleInfo info = null;
        String base = languageFolder(pid);

        if (base != null) {
            String path = base + File.separator + NABAR_CONFIG;

            String content = navConfigContent(path);

            // An empty or unreadable per-language navbar.json falls back to desc.json at the UI
            // package root.
            if (TextUtils.isEmpty(content)) {
                path = uiFolder(pid) + File.separator + NABAR_CONFIG_2;
                content = navConfigContent(path);
            }

            if (null != content) {
                try {
                    info = JSON.parseObject(content, NativeTitleInfo.class);
                } catch (Exception e) {
                    BLLogUtils.e(TAG, "navBarDefaultConfig -> UI包文件Json字符串格式错误");
                    e.printStackTrace();
                }
            }
        }

        return info;
    }

    private static String navConfigContent(String path) {
        String config = null;
        if (!TextUtils.isEmpty(path)) {
            config = BLFileIOUtils.readFile2String(path);
        }
        return config;
    }

    public static String shortcutConfigFilepath(String pid) {
        return BLLet.Controller.queryUIPath(pid) + File.separator + SHORTCUT_CONFIG;
    }

    public static String shortcutDescFilepath(String pid) {
        return BLLet.Controller.queryUIPath(pid) + File.separator + SHORTCUT_DESC;
    }

    public static String shortcutIntlFilepath(String pid) {
        return BLLet.Controller.queryUIPath(pid) + File.separator + SHORTCUT_INTL;
    }

    public static String shortcutH5Filepath(String pid) {
        return BLLet.Controller.queryUIPath(pid) + File.separator + SHORTCUT_HTML;
    }

    public static String shortcutIconFilepath(String pid, boolean day) {
        // day=true selects shortcut/icon and day=false selects shortcut/icon-night.
        String path;
        if (day) {
            path = BLLet.Controller.queryUIPath(pid) + File.separator + SHORTCUT_ICON_FOLDER;
        } else {
            path = BLLet.Controller.queryUIPath(pid) + File.separator + SHORTCUT_ICON_NIGHT_FOLDER;
        }
        return path;
    }

    public static String shortcutFilepath(String pid) {
        return BLLet.Controller.queryUIPath(pid) + File.separator + SHORTCUT_FOLDER;
    }

    /**
     * String scripts use a different layout from pages. It tries strings-<lang>.js and
     * strings-<prefix>.js at the UI root, and finally strings.js inside the default-language
     * folder. It returns null when the UI folder is missing or desc.json cannot be read or parsed.
     */
    public static String uiStringJSPath(String pid) {
        String language = BLPhoneUtils.getLanguage();

        String result = BLLet.Controller.queryUIPath(pid) + File.separator + String.format("strings-%1$s.js", language);

        if (new File(result).exists()) {
            return result;
        }

        String[] split = language.split("-");

        result = BLLet.Controller.queryUIPath(pid) + File.separator + String.format("strings-%1$s.js", split[0]);

        if (new File(result).exists()) {
            return result;
        }

        String base = uiFolder(pid);

        if (TextUtils.isEmpty(base) || !new File(base).exists()) {
            return null;
        }

        String defaultLanguage = BLFileIOUtils.readFile2String(base + "/" + NABAR_CONFIG_2);

        if (defaultLanguage != null) {
            try {
                JSONObject object = new JSONObject(defaultLanguage);
                defaultLanguage = object.optString("default_lang");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

        // Unlike the earlier candidates, this fallback file is not checked for existence.
        result = BLLet.Controller.queryUIPath(pid) + File.separator + defaultLanguage + File.separator + "strings.js";

        return result;
    }

    /**
     * Keeps only the text from the first '{' to the last '}'. For example, "var s =
     * {\"a\":\"b\"};" becomes "{\"a\":\"b\"}", so the result can be parsed as JSON.
     */
    public static String uiStringJSContent(String pid) {
        String path = uiStringJSPath(pid);
        String result = BLFileIOUtils.readFile2String(path);
        if (!TextUtils.isEmpty(result)) {
            int first = result.indexOf("{");
            int last = result.lastIndexOf("}");
            result = result.substring(first, last + 1);
        }
        return result;
    }

    /**
     * Uses the SDK's UI path query without a pid, giving the folder shared by all products rather
     * than one product's package.
     */
    public static String uiBaseFolder() {
        return BLLet.Controller.queryUIPath();
    }
}
