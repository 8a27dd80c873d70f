/*
 * Resolves a language-specific path inside the app's assets and reads the file there, using a
 * lazily created singleton.
 */
package cn.com.broadlink.unify.common;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;

import java.io.File;

public class AssetsI18nFileHelper {

    private static volatile AssetsI18nFileHelper mInstance;

    private AssetsI18nFileHelper() {
    }

    /**
     * Tests whether an asset exists by opening and closing it at once; any exception counts as
     * absent.
     */
    private boolean asetsfileContent(Context context, String filePath) {

        try {
            context.getAssets().open(filePath).close();
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    public static AssetsI18nFileHelper getInstance() {
        if (mInstance == null) {
            synchronized (AssetsI18nFileHelper.class) {
                if (mInstance == null) {
                    mInstance = new AssetsI18nFileHelper();
                }
            }
        }
        return mInstance;
    }

    public String fileContent(Context context, String filePath) {
        return BLFileUtils.readAssetsFile(context, filePath(context, filePath));
    }

    /**
     * Tries filePath/<language>, then a fallback, and finally AppFunctionConfigs.defaultLanguage,
     * which is returned without an existence check. The fallback is "en" for zh-hk, zh-mo and
     * zh-tw, and otherwise the part before the first "-": "fr-ca" falls back to filePath/fr, but
     * "zh-tw" goes to filePath/en rather than zh.
     */
    public String filePath(Context context, String filePath) {
        String language = BLPhoneUtils.getLanguage();
        String finaLanguagePath = filePath + File.separator + language;
        if (asetsfileContent(context, finaLanguagePath)) {
            return finaLanguagePath;
        } else {
            String fallbackLanguagePath;
            if (language.equals("zh-hk") || language.equals("zh-mo") || language.equals("zh-tw")) {
                fallbackLanguagePath = filePath + File.separator + "en";
            } else {
                String[] res = language.split("-");
                if (res.length > 0) {
                    fallbackLanguagePath = filePath + File.separator + res[0];
                } else {
                    fallbackLanguagePath = filePath + File.separator + "en";
                }
            }
            if (asetsfileContent(context, fallbackLanguagePath)) {
                return fallbackLanguagePath;
            } else {
                return new StringBuilder(filePath).append(File.separator).append(AppFunctionConfigs.defaultLanguage).toString();
            }
        }
    }

}
