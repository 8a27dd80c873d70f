/*
 * Reacts to a system locale change by recording the phone's new language as the app's system
 * language, then closing the app and ending the process; any other broadcast action is only
 * logged.
 */
package cn.com.broadlink.unify.app.multi_language.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.libs.multi_language.AppI18NLanguageHelper;

public class LocaleChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BLLogUtils.d("LocaleChangeReceiver Action: " + intent.getAction());
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            BLLogUtils.d("LocaleChangeReceiver Language:" + BLPhoneUtils.getLanguage());

            // The language must be stored before the process exits, or the change is lost along
            // with the process.
            AppI18NLanguageHelper.info().setSystemLanguage(BLPhoneUtils.getLanguage());
            // 关闭App
            UnifyApplication app = (UnifyApplication) BLAppUtils.getApp();
            // Finishing the app before System.exit lets it close its activities first; exiting
            // ends the process so that nothing keeps running with the old language.
            app.finish();
            System.exit(0);

        }
    }

}
