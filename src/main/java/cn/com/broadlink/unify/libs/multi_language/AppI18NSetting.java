/*
 * Applies the app's language to an Android Context. init first records the phone's current
 * language, which may raise the recheck flag, and then calls setLocale. setLocale uses the stored
 * app language, or Locale.getDefault() when none is stored, and turns a "lang-COUNTRY" code into a
 * Locale. That Locale becomes the JVM default and is written into the resource configuration of
 * both the given context and its application context. The same context object that was passed in
 * is returned.
 */
package cn.com.broadlink.unify.libs.multi_language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;

import java.util.Locale;

public class AppI18NSetting {

    public static Context init(Context context) {
        BLLogUtils.i("AppI18NSetting SystemLanguage："+ BLPhoneUtils.getLanguage());
        AppI18NLanguageHelper.info().setSystemLanguage(BLPhoneUtils.getLanguage());
        return setLocale(context);

    }

    public static Context setLocale(Context context) {
        BLLogUtils.i("AppI18NSetting AppLanguage："+ AppI18NLanguageHelper.info().getAppLanguage() );
        // Locale.getDefault() may be the locale set by an earlier call, since setLocale also
        // changes the process default.
        if (AppI18NLanguageHelper.info().getAppLanguage() == null) {
            setLocale(context, Locale.getDefault());
            return context;
        } else {
            setLocale(context, AppI18NLanguageHelper.info().getAppLanguage());
            return context;
        }
    }

    private static void setLocale(Context context, String language) {
        if (!TextUtils.isEmpty(language)) {
            // "zh-CN" becomes Locale("zh", "CN"), "en" becomes Locale("en", ""), and parts after
            // the second are ignored. The split is empty only for strings made of dashes, such as
            // "-".
            String[] split = language.split("-");
            if (split.length > 0) {
                Locale locale;
                if (split.length > 1) {
                    locale = new Locale(split[0], split[1]);
                } else {
                    locale = new Locale(split[0], "");
                }
                setLocale(context, locale);
            } else {
                setLocale(context, Locale.getDefault());
            }
        } else {
            setLocale(context, Locale.getDefault());
        }
    }

    private static void setLocale(Context context, Locale locale) {
        // Changes the default locale for the whole process, not just this context.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The application context is updated too, so resources read through it use the same
        // locale.
        Context applicationContext = context.getApplicationContext();
        Resources appRes = applicationContext.getResources();
        appRes.updateConfiguration(config, appRes.getDisplayMetrics());
        BLLogUtils.i("AppI18NSetting", BLPhoneUtils.getLanguage());
    }
}
